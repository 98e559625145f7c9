/*
 * Order entry for lists, read by Gson. It holds the shop name, head image and id, the carrier,
 * status, freight, quantity, shipping method, type and prices, the tracking and order numbers, the
 * items and the buyer's nickname. The order id sits in id.
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderInfo {

    /**
     * String constants general and ownTake, plus geOrd and seOrd below. They are static and
     * transient, so Gson does not serialize them.
     */
    public static final transient String GENERAL = "general";
    public static final transient String OWN_TAKE = "ownTake";

    public static final transient String GE_ORD = "geOrd";
    public static final transient String SE_ORD = "seOrd";

    /**
     * The same status strings as in OrderDetail. They are not transient here, but as static fields
     * Gson still skips them by default.
     */
    public static final String PE_PAY = "pePay";
    public static final String PE_SHIP = "peShip";
    public static final String HAS_SHI = "hasShi";
    public static final String HAS_REC = "hasRec";
    public static final String HAS_CON = "hasCon";
    public static final String NO_CON = "noCon";
    public static final String HAS_COM = "hasCom";
    public static final String CANCEL = "cancel";
    public static final String SYS_AUD = "sysAud";

    /**
     * Name of the shop that owns the order.
     */
    @Expose
    @SerializedName("shopName")
    public String shopName;

    /**
     * Shop image under key shopHead.
     */
    @Expose
    @SerializedName("shopHead")
    public String shopHead;

    @Expose
    @SerializedName("shopId")
    public long shopId;

    /**
     * expressCom
     */

    @Expose
    @SerializedName("expressCom")
    public String expressCom;

    /**
     * status
     */

    @Expose
    @SerializedName("status")
    public String status;

    /**
     * freight
     */

    @Expose
    @SerializedName("freight")
    public double freight;

    /**
     * quantity
     */

    @Expose
    @SerializedName("quantity")
    public int quantity;

    /**
     * Shipping method string under key shippingMethod.
     */
    @Expose
    @SerializedName("shippingMethod")
    public String shippingMethod;

    /**
     * orderId
     */
    @Expose
    @SerializedName("id")
    public long id;

    @Expose
    @SerializedName("type")
    public String type;

    /**
     * totalPrice
     */
    @Expose
    @SerializedName("totalPrice")
    public double totalPrice;

    /**
     * goodsPrice
     */
    @Expose
    @SerializedName("goodsPrice")
    public double goodsPrice;

    /**
     * Paid amount under key payAmount.
     */
    @Expose
    @SerializedName("payAmount")
    public double payAmount;

    /**
     * trackingNumber
     */
    @Expose
    @SerializedName("trackingNo")
    public String trackingNo;

    /**
     * orderNo
     */
    @Expose
    @SerializedName("sn")
    public String sn;

    /**
     * orderItems
     */
    @Expose
    @SerializedName("orderItems")
    public List<OrderItem> orderItems;

    /**
     * Buyer's nickname under key userNickName.
     */
    @Expose
    @SerializedName("userNickName")
    public String userNickName;

}
