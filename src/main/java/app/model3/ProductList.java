/*
 * Wraps the list array, parsing each element as a PaymentPlugin; null if absent.
 */
package app.model3;

import app.model2.PaymentPlugin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductList {
    @Expose
    @SerializedName("list")
    public List<PaymentPlugin> list;
}
