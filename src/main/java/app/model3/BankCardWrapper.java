/*
 * Wraps one BankCard under key bankCard; null when the key is absent.
 */
package app.model3;

import app.model2.BankCard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BankCardWrapper {
    @Expose
    @SerializedName("bankCard")
    public BankCard bankCard;
}
