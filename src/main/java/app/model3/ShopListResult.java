/*
 * Wraps the shopList array, parsing each element as a ShopInfo; null if absent.
 */
package app.model3;

import app.model2.ShopInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShopListResult {
    @Expose
    @SerializedName("shopList")
    public List<ShopInfo> shopList;
}
