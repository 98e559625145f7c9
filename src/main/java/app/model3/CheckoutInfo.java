/*
 * Gson data holder for a single-goods checkout: the goods, the chosen SKU and quantity, the
 * selling shop, price figures, purse balance, card and balance choice, the buyer's nickname and
 * phone, and a list of random card users.
 */
package app.model3;

import app.model2.LuckyCardUser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckoutInfo {
    @Expose
    @SerializedName("goodsId")
    public long goodsId;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("image")
    public String image;

    @Expose
    @SerializedName("price")
    public double price;

    /**
     * subtotal, payAmount and price are separate server values; this class computes none of them
     * from quantity.
     */
    @Expose
    @SerializedName("subtotal")
    public double subtotal;

    /**
     * The short key pAmount maps to payAmount, as in CartAmount.
     */
    @Expose
    @SerializedName("pAmount")
    public double payAmount;

    @Expose
    @SerializedName("purse")
    public double purse;

    @Expose
    @SerializedName("isHasPayPassword")
    public boolean isHasPayPassword;

    @Expose
    @SerializedName("quantity")
    public int quantity;

    @Expose
    @SerializedName("skuId")
    public long skuId;

    @Expose
    @SerializedName("skuValue")
    public String skuValue;

    @Expose
    @SerializedName("shopId")
    public long shopId;

    @Expose
    @SerializedName("shopName")
    public String shopName;

    @Expose
    @SerializedName("shopAvatar")
    public String shopAvatar;

    @Expose
    @SerializedName("curCardId")
    public long curCardId;

    @Expose
    @SerializedName("curIsBalance")
    public boolean curIsBalance;

    @Expose
    @SerializedName("speConId")
    public long speConId;

    @Expose
    @SerializedName("randomCardUsers")
    public List<LuckyCardUser> randomCardUsers;

    @Expose
    @SerializedName("userNickName")
    public String userNickName;

    @Expose
    @SerializedName("mobilePhone")
    public String mobilePhone;

    /**
     * goodsShopId is read from a separate key from shopId, so the two may carry different values.
     */
    @Expose
    @SerializedName("goodsShopId")
    public long goodsShopId;
}
