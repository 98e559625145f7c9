/*
 * Cart totals as Gson reads them: subtotal, pay amount, the current card id and a balance flag.
 */
package app.model3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CartAmount {
    @Expose
    @SerializedName("subtotal")
    public double subtotal;

    /**
     * The short key pAmount maps to payAmount.
     */
    @Expose
    @SerializedName("pAmount")
    public double payAmount;

    @Expose
    @SerializedName("curCardId")
    public long curCardId;

    @Expose
    @SerializedName("curIsBalance")
    public boolean curIsBalance;
}
