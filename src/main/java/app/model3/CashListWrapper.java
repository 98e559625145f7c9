/*
 * Wraps the cashList array of CashWithdrawal records; null when the key is absent.
 */
package app.model3;

import app.model2.CashWithdrawal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CashListWrapper {
    @Expose
    @SerializedName("cashList")
    public List<CashWithdrawal> cashList;
}
