/*
 * Gson-mapped payment data for a tool order: its id, number and price, whether the purse covers
 * it, and the list of PaymentPlugin entries.
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentOptions {
    @Expose
    @SerializedName("toolOrderId")
    public int toolOrderId;

    @Expose
    @SerializedName("toolOrderSn")
    public String toolOrderSn;

    @Expose
    @SerializedName("toolOrderPrice")
    public double toolOrderPrice;

    /**
     * Filled from "purseEnough"; if the key is missing, the field keeps its default of false.
     */
    @Expose
    @SerializedName("purseEnough")
    public boolean purseEnough;

    @Expose
    @SerializedName("paymentPlugins")
    public List<PaymentPlugin> paymentPlugins;
}
