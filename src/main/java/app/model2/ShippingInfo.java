/*
 * Pairs a shop id with a shipping method id and an optional random card user id.
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShippingInfo {
    public static transient int methodOne = 1;
    public static transient int methodTwo = 2;

    @Expose
    @SerializedName("shopId")
    public long shopId;

    @Expose
    @SerializedName("shippingMethodId")
    public int shippingMethodId;

    /**
     * Boxed Integer, so an absent key stays null rather than becoming 0.
     */
    @Expose
    @SerializedName("randomCardUserId")
    public Integer randomCardUserId;
}
