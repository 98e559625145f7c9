/*
 * Gson data holder for an activity listed by location: shop details, a distance, a view count, a
 * GoodsBrief list and two further ids. It repeats ActivitySummary's type constants with the same
 * values.
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NearbyActivity {
    /**
     * Static, so Gson leaves them out of the JSON. The values equal those in ActivitySummary and
     * PushActivity, so either set compares equal.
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
    @SerializedName("image")
    public String image;

    @Expose
    @SerializedName("activityViewCount")
    public int viewCount; // 视图数/观看数

    /**
     * Float field; a missing key leaves it 0.0, which looks the same as a real zero distance.
     */
    @Expose
    @SerializedName("distance")
    public float distance;

    @Expose
    @SerializedName("activityType")
    public String activityType;

    @Expose
    @SerializedName("createDate")
    public String createDate;

    @Expose
    @SerializedName("shopAvatar")
    public String shopAvatar;

    @Expose
    @SerializedName("shopArea")
    public String shopArea;

    @Expose
    @SerializedName("goodsList")
    public List<GoodsBrief> goodsList;

    @Expose
    @SerializedName("activityDataId")
    public int activityDataId;

    @Expose
    @SerializedName("gaodeId")
    public String gaodeId;
}
