/*
 * Holds a list of ShippingAddress records with an isAdd flag; a missing flag reads as false.
 */
package app.model3;

import app.model2.ShippingAddress;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddressListResult {
    @Expose
    @SerializedName("isAdd")
    public boolean isAdd;

    @Expose
    @SerializedName("addressList")
    public List<ShippingAddress> addressList;
}
