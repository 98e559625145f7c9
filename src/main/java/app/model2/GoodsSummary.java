/*
 * Short goods entry read by Gson, with shop, goods and SKU ids, name, caption, category, price,
 * original price, image, consume tips and a status string.
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GoodsSummary {
    @Expose
    @SerializedName("shopId")
    public long shopId;

    @Expose
    @SerializedName("goodsId")
    public long goodsId;

    @Expose
    @SerializedName("goodsName")
    public String goodsName;

    @Expose
    @SerializedName("goodsCaption")
    public String goodsCaption;

    @Expose
    @SerializedName("goodsCategoryId")
    public int goodsCategoryId;

    /**
     * 价格
     */
    @Expose
    @SerializedName("price")
    public double price;

    @Expose
    @SerializedName("skuId")
    public long skuId;

    /**
     * 原价格
     */
    @Expose
    @SerializedName("originalPrice")
    public double originalPrice;

    // Image
    @Expose
    @SerializedName("image")
    public String image;

    /**
     * 可消费券
     */
    @Expose
    @SerializedName("consumeTips")
    public double consumeTips;

    /**
     * Stays the string true when the JSON lacks status, because Gson uses the no-argument
     * constructor.
     */
    @Expose
    @SerializedName("status")
    public String status = "true";

    /**
     * Joins skuId and shopId with an underscore. For skuId 12 and shopId 3 it gives 12_3, so the
     * same SKU in two shops gets two keys.
     */
    public String uniqueKey() {
        return skuId + "_" + shopId;
    }
}
