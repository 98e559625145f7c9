/*
 * Gson-mapped pair of doubles, newPrice and discountPrice, read from the JSON keys of the same
 * names.
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PriceInfo {
    @Expose
    @SerializedName("newPrice")
    public double newPrice;

    @Expose
    @SerializedName("discountPrice")
    public double discountPrice;
}
