/*
 * Gson data holder for a tool order: id and type, a serial number, off time and creation date as
 * strings, status, quantity, total price, discount, and the payment plugin's name and image.
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ToolOrder2 {
    @Expose
    @SerializedName("toolOrderId")
    public int toolOrderId;

    @Expose
    @SerializedName("type")
    public String type;

    /**
     * JSON key sn maps to serialNumber.
     */
    @Expose
    @SerializedName("sn")
    public String serialNumber;

    @Expose
    @SerializedName("offTime")
    public String offTime;

    @Expose
    @SerializedName("createDate")
    public String createDate;

    @Expose
    @SerializedName("status")
    public String status;

    @Expose
    @SerializedName("number")
    public int number;

    @Expose
    @SerializedName("totalPrice")
    public double totalPrice;

    /**
     * totalPrice and discount are separate doubles, and nothing here subtracts one from the other.
     */
    @Expose
    @SerializedName("discount")
    public double discount;

    @Expose
    @SerializedName("paymentPluginName")
    public String paymentPluginName;

    @Expose
    @SerializedName("paymentPluginImage")
    public String paymentPluginImage;
}
