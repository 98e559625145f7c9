/*
 * Gson model holding the PaymentStatus under the bill key; BillWrapperMapper takes it as input.
 */
package app.model3;

import app.model2.PaymentStatus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BillWrapper {

    @SerializedName("bill")
    @Expose
    public PaymentStatus bill;

}
