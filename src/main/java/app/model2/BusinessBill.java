/*
 * Gson data holder for one business bill: id, serial number, type, price, a status string and a
 * creation date nested as a SerializedDate object. Static constants spell out the status and type
 * strings.
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BusinessBill {
    /**
     * Static, so Gson leaves these out of the JSON. Nothing in this class compares them with
     * status or type, so any matching happens elsewhere.
     */
    public static final transient String pePayType = "pePay"; // 待支付
    public static final transient String paidType = "paid"; // 已支付
    public static final transient String completeType = "complete"; // 交易成功
    public static final transient String hasCommentType = "hasCom";
    public static final transient String cancelType = "cancel"; // 已取消
    public static final transient String closeType = "close"; // 交易关闭
    public static final transient String failedType = "failed"; // 支付失败

    public static final transient String businessPushType = "businessPush"; // 商家推送
    public static final transient String cityNewsType = "cityNews"; // 同城

    /**
     * JSON key id maps to billId, so renaming this field does not change the wire name.
     */
    @Expose
    @SerializedName("id")
    public int billId;

    @Expose
    @SerializedName("sn")
    public String serialNumber;

    @Expose
    @SerializedName("type")
    public String type;

    @Expose
    @SerializedName("price")
    public double price;

    @Expose
    @SerializedName("status")
    public String status;

    @Expose
    @SerializedName("createDate")
    public SerializedDate createDate;
}
