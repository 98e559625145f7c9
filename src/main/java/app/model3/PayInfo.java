/*
 * Payment details: the sn key fills serialNumber, and payAmount holds a double amount.
 */
package app.model3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PayInfo {

    @SerializedName("sn")
    @Expose
    public String serialNumber;

    @SerializedName("payAmount")
    @Expose
    public double payAmount;

}
