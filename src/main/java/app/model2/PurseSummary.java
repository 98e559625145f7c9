package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 钱包，余额
 */
public class PurseSummary {
    /**
     * 可提现资金
     */
    @Expose
    @SerializedName("ableCashAmount")
    public double ableCashAmount;

    /**
     * 当前已创建的提现申请中，账单金额总和
     */
    @Expose
    @SerializedName("businessPurse")
    public double businessPurse;

}
