/*
 * Holds Shop entries under the items key; the list stays null when the JSON lacks it.
 */
package app.model3;

import app.model2.Shop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemListData {
    @SerializedName(value = "items")
    @Expose
    public List<Shop> items;
}
