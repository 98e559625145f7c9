/*
 * Gson data holder for one activity's summary: its id, title, owning shop, type string and a
 * forwardId. The static constants hold the type strings sales, shop and forward.
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActivitySummary {
    /**
     * Gson skips static fields by default, so these constants are neither written nor read with
     * the JSON.
     */
    public static final transient String salesType = "sales"; // 营销活动
    public static final transient String shopType = "shop"; // 店铺活动
    public static final transient String forwardType = "forward";

    @Expose
    @SerializedName("activityId")
    public int activityId;

    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("shopId")
    public long shopId;

    @Expose
    @SerializedName("shopName")
    public String shopName;

    @Expose
    @SerializedName("activityType")
    public String activityType;

    @Expose
    @SerializedName("forwardId")
    public long forwardId;
}
