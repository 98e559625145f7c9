/*
 * Gson-mapped set of balance figures, each a double read from the JSON key named beside it.
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BalanceDetail {
    @Expose
    @SerializedName("balanceFee")
    public double balanceFee;

    @Expose
    @SerializedName("billAmount")
    public double billAmount;

    @Expose
    @SerializedName("consumeTips")
    public double consumeTips;

    @Expose
    @SerializedName("sellTips")
    public double sellTips;

    @Expose
    @SerializedName("expandTips")
    public double expandTips;

    @Expose
    @SerializedName("orderAmount")
    public double orderAmount;

    /**
     * The JSON key is the all-lower-case "subsidyamount", so only this annotation connects it to
     * the camel-case subsidyAmount field.
     */
    @Expose
    @SerializedName("subsidyamount")
    public double subsidyAmount;

}
