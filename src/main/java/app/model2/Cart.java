/*
 * One shop's part of a shopping cart as Gson reads it. It holds the cart items, the shop and its
 * id, the payment price and freight, and flags for express delivery and coupon use.
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Cart {

    /**
     * cartItems
     */
    @Expose
    @SerializedName("cartItems")
    public List<CartItem> cartItems;

    @Expose
    @SerializedName("shopId")
    public long shopId;

    @Expose
    @SerializedName("shop")
    public Shop2 shop;

    @Expose
    @SerializedName("paymentPrice")
    public double paymentPrice;

    @Expose
    @SerializedName("freight")
    public double freight;

    /**
     * 是否支持邮寄(快递)
     */
    @Expose
    @SerializedName("isExpress")
    public boolean isExpress;

    /**
     * 是否可使用优惠券
     */
    @Expose
    @SerializedName("isUseCoupon")
    public boolean isUseCoupon;

    /**
     * Lucky cards offered for this cart, each with a minimum spend and an amount.
     */
    @Expose
    @SerializedName("randomCardUsers")
    public List<LuckyCardUser> randomCardUsers;
}
