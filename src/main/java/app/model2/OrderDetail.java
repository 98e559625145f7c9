/*
 * Full view of one order as Gson reads it. It holds the prices, freight, balance used and refund
 * amount, the shop name and avatar, and the tracking number and carrier code. It also holds the
 * order number, status, type and shipping method, receiver contact and address, the memo, pickup
 * code and pickup time, the items and the buyer. Some fields take other names than their keys:
 * freightFee reads freight and receiveDate reads receiverDate.
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderDetail {

    /**
     * String constants general and ownTake. They are static and transient, so Gson ignores them.
     */
    public static final transient String GENERAL = "general";
    public static final transient String OWN_TAKE = "ownTake";

    /**
     * String constants geOrd and seOrd, left out of JSON for the same reason.
     */
    public static final transient String GE_ORD = "geOrd";
    public static final transient String SE_ORD = "seOrd";

    /**
     * The same nine status strings that OrderInfo declares. Marking them transient changes nothing
     * for Gson, since static fields are already skipped.
     */
    public static final transient String PE_PAY = "pePay";
    public static final transient String PE_SHIP = "peShip";
    public static final transient String HAS_SHI = "hasShi";
    public static final transient String HAS_REC = "hasRec";
    public static final transient String NO_CON = "noCon";
    public static final transient String HAS_CON = "hasCon";
    public static final transient String HAS_COM = "hasCom";
    public static final transient String CANCEL = "cancel";
    public static final transient String SYS_AUD = "sysAud";

    /**
     * freightFee
     */
    @Expose
    @SerializedName("freight")
    public double freightFee;

    /**
     * quantity
     */
    @Expose
    @SerializedName("quantity")
    public int quantity;

    /**
     * deliveryCorpCode
     */
    @Expose
    @SerializedName("deliveryCorpCode")
    public String deliveryCorpCode;

    /**
     * createDate
     */
    @Expose
    @SerializedName("createDate")
    public String createDate;

    /**
     * orderId
     */
    @Expose
    @SerializedName("orderId")
    public long orderId;

    /**
     * totalPrice
     */
    @Expose
    @SerializedName("totalPrice")
    public double totalPrice;

    /**
     * receiveDate
     */
    @Expose
    @SerializedName("receiverDate")
    public String receiveDate;

    /**
     * goodsPrice
     */
    @Expose
    @SerializedName("goodsPrice")
    public double goodsPrice;

    /**
     * payAmount
     */
    @Expose
    @SerializedName("payAmount")
    public double payAmount;

    /**
     * shopName
     */
    @Expose
    @SerializedName("shopName")
    public String shopName;

    /**
     * 商店头像
     */
    @Expose
    @SerializedName("avatar")
    public String avatar;

    /**
     * 自取码
     */
    @Expose
    @SerializedName("takenCode")
    public String takenCode;

    /**
     * 到店自取时间
     */
    @Expose
    @SerializedName("offTime")
    public String offTime;

    /**
     * 退款金额
     */
    @Expose
    @SerializedName("returnAmount")
    public double returnAmount;

    /**
     * 消耗余额
     */
    @Expose
    @SerializedName("useBalance")
    public double useBalance;

    /**
     * 快递单号
     */
    @Expose
    @SerializedName("trackingNo")
    public String trackingNo;

    /**
     * 订单编号
     */
    @Expose
    @SerializedName("sn")
    public String sn;

    /**
     * 收件人电话
     */
    @Expose
    @SerializedName("phone")
    public String phone;

    /**
     * 订单备注
     */
    @Expose
    @SerializedName("memo")
    public String memo;

    /**
     * 订单状态
     */
    @Expose
    @SerializedName("status")
    public String status;

    /**
     * 收件人
     */
    @Expose
    @SerializedName("consignee")
    public String consignee;

    /**
     * 订单产品
     */
    @Expose
    @SerializedName("orderItems")
    public List<OrderItem> orderItems;

    /**
     * 配送方式
     */
    @Expose
    @SerializedName("shippingMethod")
    public String shippingMethod;

    /**
     * 订单类型
     */
    @Expose
    @SerializedName("type")
    public String type;

    /**
     * 用户昵称
     */
    @Expose
    @SerializedName("userNickName")
    public String userNickName;

    /**
     * 手机
     */
    @Expose
    @SerializedName("mobilePhone")
    public String mobilePhone;

    /**
     * 收件人地址
     */
    @Expose
    @SerializedName("address")
    public String address;

    /**
     * Buyer's user id under key userId.
     */
    @Expose
    @SerializedName("userId")
    public long userId;

}
