/*
 * Payment result read by Gson, with the recharge total, the paid amount, a status and a type.
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentStatus {

    /**
     * The three status values pePay, complete and close that the status field comment lists.
     */
    public static final String PE_PAY = "pePay";
    public static final String COMPLETE = "complete";
    public static final String CLOSE = "close";

    /**
     * 充值总额
     */
    @Expose
    @SerializedName("totalAmount")
    public double totalAmount;

    /**
     * 支付总额
     */
    @Expose
    @SerializedName("payAmount")
    public double payAmount;

    /**
     * 状态：pePay/complete/close
     */
    @Expose
    @SerializedName("status")
    public String status;

    /**
     * 类型
     */
    @Expose
    @SerializedName("type")
    public String type;
}
