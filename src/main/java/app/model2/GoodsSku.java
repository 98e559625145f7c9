/*
 * Gson-mapped SKU of a goods item with stock, prices and a default flag. getSkuText builds a
 * display label by parsing skuItemValuesJson into SkuValue objects through JsonUtils and joining
 * their value strings. When that JSON is absent, it falls back to cachedSkuText.
 */
package app.model2;

import android.text.TextUtils;

import app.kdl.util.JsonUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 平台级商品SKU
 */
public class GoodsSku {
    @Expose
    @SerializedName("id")
    public int skuId;

    @Expose
    @SerializedName("goodsId")
    public long goodsId;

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

    @Expose
    @SerializedName("consumeTips")
    public double consumeTips;

    @Expose
    @SerializedName("skuItemValuesStr")
    public String skuItemValuesJson;

    public String getSkuText() {
        // If the JSON is null or empty, cachedSkuText is returned unchanged, and it may itself be
        // null.
        if (TextUtils.isEmpty(skuItemValuesJson)) {
            return cachedSkuText;
        }
        List<SkuValue> skuValues = JsonUtils.fromJson(skuItemValuesJson, new TypeToken<List<SkuValue>>() {
        }.getType());
        StringBuilder sb = new StringBuilder();
        // A space follows each value, so "Red" and "XL" give "Red XL " with a trailing space, and
        // an empty array gives "".
        for (SkuValue skuValue : skuValues) {
            sb.append(skuValue.value).append(" ");
        }
        return sb.toString();
    }

    public String cachedSkuText;
}
