/*
 * Gson-mapped withdrawal record with a total, a fee, a status, a reason and a date, plus the card
 * and the bank as nested objects. The STATUS_ constants hold the exact strings that cashStatus can
 * be compared with.
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CashWithdrawal {
    /**
     * These constants are static and transient, so Gson's defaults skip them. Comparisons are
     * case-sensitive, so "noPass" matches only that exact casing.
     */
    public static final transient String STATUS_PENDING = "pending";
    public static final transient String STATUS_PASS = "pass";
    public static final transient String STATUS_NO_PASS = "noPass";
    public static final transient String STATUS_FAILURE = "failure";
    public static final transient String STATUS_COMPLETE = "complete";

    /**
     * The JSON "id" is read into an int, so ids beyond the int range fail to parse.
     */
    @Expose
    @SerializedName("id")
    public int cashId;

    /**
     * 提现总额(账单总金额)
     */
    @Expose
    @SerializedName("cashSums")
    public double cashSums;

    /**
     * 手续费
     */
    @Expose
    @SerializedName("cashFee")
    public double cashFee;

    /**
     * 交易状态
     */
    @Expose
    @SerializedName("cashStatus")
    public String cashStatus;

    @Expose
    @SerializedName("reason")
    public String reason;

    @Expose
    @SerializedName("createDate")
    public String createDate;

    @Expose
    @SerializedName("bankCard")
    public BankCard bankCard;

    @Expose
    @SerializedName("bank")
    public Bank bank;
}
