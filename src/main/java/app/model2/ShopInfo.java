/*
 * Gson-mapped shop summary with an id, name, avatar, ShopRank, order count, a nested User, and a
 * list of GoodsDetail.
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 店铺
 */
public class ShopInfo {
    @Expose
    @SerializedName("id")
    public long shopId;

    @Expose
    @SerializedName("shopName")
    public String shopName;

    @Expose
    @SerializedName("avatar")
    public String avatar;

    @Expose
    @SerializedName("shopRank")
    public ShopRank rank;

    /**
     * 共接单次数
     */
    @Expose
    @SerializedName("ordersCount")
    public int ordersCount;

    @Expose
    @SerializedName("user")
    public User user;

    /**
     * The field is named goods but maps to the key "goodsList"; if that key is missing, the field
     * stays null.
     */
    @Expose
    @SerializedName("goodsList")
    public List<GoodsDetail> goods;
}
