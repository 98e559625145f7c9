/*
 * Groups one shop's cart items with the shop's id, name and a shop type string; ShopCartList holds
 * a list of these.
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShopCart {
    @Expose
    @SerializedName("shopType")
    public String shopType;

    @Expose
    @SerializedName("shopId")
    public long shopId;

    @Expose
    @SerializedName("shopName")
    public String shopName;

    @Expose
    @SerializedName("cartItems")
    public List<CartItem> cartItems;
}
