/*
 * Order counts by state, read by Gson. Three of its keys, noCon, hasShi and pePay, are the same
 * strings as OrderInfo's status constants.
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderCount {

    /**
     * 未确认
     */
    @Expose
    @SerializedName("noCon")
    public int noConfirm;

    /**
     * 已发货
     */
    @Expose
    @SerializedName("hasShi")
    public int hasShip;

    /**
     * 待付款
     */
    @Expose
    @SerializedName("pePay")
    public int pendingPay;

    /**
     * 待评价
     */
    @Expose
    @SerializedName("peEvaluate")
    public int pendingEvaluate;
}
