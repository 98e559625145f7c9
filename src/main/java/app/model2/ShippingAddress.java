package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 收货地址（收件人）信息
 */
public class ShippingAddress {

    /**
     * 地址id
     */
    @Expose
    @SerializedName("id")
    public long addressId;

    /**
     * 电话
     */
    @Expose
    @SerializedName("phone")
    public String phone;

    /**
     * 详细地址
     */
    @Expose
    @SerializedName("address")
    public String address;

    /**
     * 邮编
     */
    @Expose
    @SerializedName("zipCode")
    public String zipCode;

    /**
     * 是否为默认地址
     */
    @Expose
    @SerializedName("isDefault")
    public boolean defaultAddress;

    /**
     * 地区id
     */
    @Expose
    @SerializedName("areaId")
    public String areaId;

    /**
     * 收件人
     */
    @Expose
    @SerializedName("receiver")
    public String receiver;

    /**
     * 地区
     */
    @Expose
    @SerializedName("area")
    public AreaInfo area;
}
