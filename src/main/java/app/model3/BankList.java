/*
 * Wraps the banks array of Bank objects; null if the key is missing.
 */
package app.model3;

import app.model2.Bank;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BankList {
    @Expose
    @SerializedName("banks")
    public List<Bank> banks;
}
