/*
 * Gson-mapped SKU entry, as listed in GoodsDetail2, with a default flag, stock, two prices and its
 * value label.
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 平台级商品SKU
 */
public class SkuItem {
    @Expose
    @SerializedName("skuId")
    public int skuId;

    @Expose
    @SerializedName("isDefault")
    public boolean defaultSku;

    @Expose
    @SerializedName("stock")
    public int stock;

    @Expose
    @SerializedName("price")
    public double price;

    @Expose
    @SerializedName("originalPrice")
    public double originalPrice;

    /**
     * skuValue arrives as a plain string, unlike GoodsSku, whose values come as a JSON string that
     * must be parsed.
     */
    @Expose
    @SerializedName("skuValue")
    public String skuValue;
}
