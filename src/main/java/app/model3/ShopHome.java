/*
 * Shop home page data: a nested Shop2 plus counts for activities, evaluations, recommended goods,
 * all goods and attention.
 */
package app.model3;

import app.model2.Shop2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShopHome {
    @Expose
    @SerializedName("shop")
    public Shop2 shop;

    /**
     * Key countAboutShopActivity maps to activityCount. Below, key attentionPeoples maps to
     * attentionPeople, as in ShopCounters.
     */
    @Expose
    @SerializedName("countAboutShopActivity")
    public int activityCount;

    @Expose
    @SerializedName("evaluateQuantity")
    public int evaluateQuantity;

    @Expose
    @SerializedName("recommendGoodsQuantity")
    public int recommendGoodsQuantity;

    @Expose
    @SerializedName("allGoodsQuantity")
    public int allGoodsQuantity;

    @Expose
    @SerializedName("attentionPeoples")
    public int attentionPeople;
}
