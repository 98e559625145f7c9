/*
 * Wraps one CashWithdrawal under key cash; null if absent.
 */
package app.model3;

import app.model2.CashWithdrawal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CashWrapper {
    @Expose
    @SerializedName("cash")
    public CashWithdrawal cash;
}
