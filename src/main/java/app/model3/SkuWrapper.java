/*
 * Wraps one ShopGoods object under key sku; null if absent.
 */
package app.model3;

import app.model2.ShopGoods;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SkuWrapper {
    @Expose
    @SerializedName("sku")
    public ShopGoods sku;
}
