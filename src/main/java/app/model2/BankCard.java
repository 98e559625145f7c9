/*
 * Gson-mapped bank card: an id, card code and status string, plus the Bank parsed from the nested
 * JSON object "bank".
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BankCard {
    @Expose
    @SerializedName("id")
    public long cardId;

    @Expose
    @SerializedName("code")
    public String cardCode;

    @Expose
    @SerializedName("status")
    public String status;

    @Expose
    @SerializedName("bank")
    public Bank bank;
}
