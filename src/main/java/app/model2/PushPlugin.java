/*
 * Gson-mapped push tool option with its id, price and the buy-time range from minBuyTime to
 * maxBuyTime.
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PushPlugin {
    /**
     * The plugin identifiers "businessPush" and "cityNews" are static and transient, so they are
     * not part of the JSON.
     */
    public static final transient String PLUGIN_BUSINESS_PUSH = "businessPush";
    public static final transient String PLUGIN_CITY_NEWS = "cityNews";

    @Expose
    @SerializedName("toolPluginId")
    public int toolPluginId;

    @Expose
    @SerializedName("minBuyTime")
    public int minBuyTime;

    @Expose
    @SerializedName("maxBuyTime")
    public int maxBuyTime;

    @Expose
    @SerializedName("price")
    public double price;
}
