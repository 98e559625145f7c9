/*
 * Brief order reference read by Gson, with the order number string, numeric id and status string.
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderSummary {

    /**
     * orderSn
     */
    @Expose
    @SerializedName("orderSn")
    public String orderSn;

    /**
     * id
     */
    @Expose
    @SerializedName("id")
    public long id;

    /**
     * status
     */
    @Expose
    @SerializedName("status")
    public String status;
}
