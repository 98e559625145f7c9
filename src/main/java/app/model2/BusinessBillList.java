/*
 * Wraps the businessBills array of a response; null when that key is missing.
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BusinessBillList {
    @Expose
    @SerializedName("businessBills")
    public List<BusinessBill> businessBills;
}
