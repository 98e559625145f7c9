/*
 * Wraps the items array of GoodsSummary objects, the same element type as GoodsMapList.
 */
package app.model3;

import app.model2.GoodsSummary;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemList {
    @Expose
    @SerializedName("items")
    public List<GoodsSummary> items;
}
