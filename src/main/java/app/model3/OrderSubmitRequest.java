/*
 * Gson-mapped order submission: cart entries, a single sku, shop and quantity, two invoice flags,
 * payment and purse amounts, shipping address, special-condition id and pay-password flag.
 */
package app.model3;

import app.model2.Cart;
import app.model2.ShippingAddress;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderSubmitRequest {

    @SerializedName("orderInfos")
    @Expose
    public List<Cart> orderInfos;

    /**
     * Primitive fields left unset stay 0 or false, and Gson writes those values out like any
     * others.
     */
    @SerializedName("skuId")
    @Expose
    public long skuId;

    @SerializedName("shopId")
    @Expose
    public long shopId;

    @SerializedName("quantity")
    @Expose
    public int quantity;

    /**
     * Mapped to isCurInvoice, a different key from the isHasInvoice flag below; the two are set
     * independently.
     */
    @SerializedName("isCurInvoice")
    @Expose
    public boolean invoiceRequested;

    /**
     * 是否需要发票
     */
    @SerializedName("isHasInvoice")
    @Expose
    public boolean hasInvoice;

    /**
     * 实际支付金额
     */
    @SerializedName("pAmount")
    @Expose
    public double payAmount;

    /**
     * 现金账户支付金额
     */
    @SerializedName("purse")
    @Expose
    public double purse;

    /**
     * 收货地址
     */
    @SerializedName("shippingAddress")
    @Expose
    public ShippingAddress shippingAddress;

    /**
     * 特殊条件id
     */
    @SerializedName("speConId")
    @Expose
    public long specialConditionId;

    /**
     * 是否存在支付密码
     */
    @SerializedName("isHasPayPassword")
    @Expose
    public boolean hasPayPassword;

}
