/*
 * Gson data holder for a pushed activity: ids, title and description, shop, image, counts of
 * views, praises and evaluations, a push date, goods briefs and a type. All dates stay as strings.
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PushActivity {
    public static final transient String salesType = "sales"; // 营销活动
    public static final transient String shopType = "shop"; // 店铺活动
    public static final transient String forwardType = "forward";

    /**
     * Declared long here, while NearbyActivity declares activityDataId as int. A value beyond the
     * int range that parses here would fail to parse there.
     */
    @Expose
    @SerializedName("activityDataId")
    public long activityDataId;

    @Expose
    @SerializedName("activityId")
    public int activityId;

    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("description")
    public String description;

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
    public int viewCount;

    @Expose
    @SerializedName("activityPraiseCount")
    public int praiseCount;

    /**
     * The JSON key activityEvluationCount, as spelled, feeds evaluationCount. The key must match
     * the server's spelling exactly for the value to arrive.
     */
    @Expose
    @SerializedName("activityEvluationCount")
    public int evaluationCount;

    @Expose
    @SerializedName("pushDate")
    public String pushDate;

    @Expose
    @SerializedName("goodsList")
    public List<GoodsBrief> goodsList;

    @Expose
    @SerializedName("activityType")
    public String activityType;

    @Expose
    @SerializedName("createDate")
    public String createDate;

    @Expose
    @SerializedName("shopAvatar")
    public String shopAvatar;
}
