/*
 * Gson data holder for one shop's activity page: shop contact details, activity text, an address
 * and a date range as strings, counts, an image list, and full Goods2 entries rather than
 * GoodsBrief ones.
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShopActivity {
    @Expose
    @SerializedName("shopId")
    public long shopId;

    @Expose
    @SerializedName("shopName")
    public String shopName;

    @Expose
    @SerializedName("shopAvatar")
    public String shopAvatar;

    @Expose
    @SerializedName("shopAddress")
    public String shopAddress;

    @Expose
    @SerializedName("shopPhone")
    public String shopPhone;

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
    @SerializedName("activityViewCount")
    public int viewCount;

    @Expose
    @SerializedName("activityPraiseCount")
    public int praiseCount;

    /**
     * Uses the same activityEvluationCount key as PushActivity to fill evaluationCount.
     */
    @Expose
    @SerializedName("activityEvluationCount")
    public int evaluationCount;

    @Expose
    @SerializedName("address")
    public String address;

    /**
     * Begin and end dates stay raw strings; this class neither parses nor orders them.
     */
    @Expose
    @SerializedName("beginDate")
    public String beginDate;

    @Expose
    @SerializedName("endDate")
    public String endDate;

    /**
     * JSON key activityImageList maps to activityImages, and each element is parsed as an
     * ImageItem.
     */
    @Expose
    @SerializedName("activityImageList")
    public List<ImageItem> activityImages;

    @Expose
    @SerializedName("goodsList")
    public List<Goods2> goodsList;
}
