/*
 * Holds an account's balance and username, read by Gson; the balance comes from the JSON key
 * expandAcount.
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Account {

    /**
     * 余额 balance
     */
    @Expose
    @SerializedName("expandAcount")
    public double expandAccount;

    @Expose
    @SerializedName("username")
    public String username;
}
