/*
 * Gson-mapped wallet summary: a nested BalanceDetail, the withdrawal amount, the businessPurse
 * total, the bank card status string and whether a bank card is bound.
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Wallet {
    /**
     * STATUS_PASS is static but not transient; Gson's default settings still skip it.
     */
    public static final String STATUS_PASS = "pass";

    /**
     * 当前余额详情
     */
    @Expose
    @SerializedName("balance")
    public BalanceDetail balance;

    /**
     * 申请提现
     */
    @Expose
    @SerializedName("withdrawAmount")
    public double withdrawAmount;

    /**
     * 当前已创建的提现申请中，账单金额总和
     */
    @Expose
    @SerializedName("businessPurse")
    public double businessPurse;

    /**
     * 银行卡状态
     */
    @Expose
    @SerializedName("bankCardStatus")
    public String bankCardStatus;

    /**
     * 已有绑定的银行
     */
    @Expose
    @SerializedName("hasBankCard")
    public boolean hasBankCard;
}
