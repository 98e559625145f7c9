/*
 * Wraps the bankCards array of BankCard objects; left null if the key is absent.
 */
package app.model3;

import app.model2.BankCard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BankCardList {
    @Expose
    @SerializedName("bankCards")
    public List<BankCard> bankCards;
}
