/*
 * Gson-mapped order with phone, consignee, address, zip code and date, and its line items parsed
 * from the JSON array "orderItems".
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Order {
    @Expose
    @SerializedName("orderId")
    public long orderId;
    @Expose
    @SerializedName("phone")
    public String phone;
    /**
     * The order number string comes from the key "sn" and is separate from the numeric orderId.
     */
    @Expose
    @SerializedName("sn")
    public String orderSn;
    /**
     * deliveryAddress is filled from the JSON key "address".
     */
    @Expose
    @SerializedName("address")
    public String deliveryAddress;
    @Expose
    @SerializedName("consignee")
    public String consignee;
    @Expose
    @SerializedName("zipCode")
    public String zipCode;
    @Expose
    @SerializedName("createDate")
    public String createDate;
    @Expose
    @SerializedName("orderItems")
    public List<OrderItem> orderItems;
}
