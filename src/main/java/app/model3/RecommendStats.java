/*
 * Holds a recommend count and an expand amount; key expandAcount feeds the double field
 * expandCount.
 */
package app.model3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RecommendStats {
    @Expose
    @SerializedName("recommendCount")
    public int recommendCount;

    @Expose
    @SerializedName("expandAcount")
    public double expandCount;
}
