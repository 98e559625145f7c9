/*
 * Gift activity record read by Gson, with gift name, stock, remaining count, task target, start,
 * end and claim-by dates, rules, status and a review rejection reason. The activity id is stored
 * in giftActivityId but read from the JSON key id. Images and the owning shop arrive as nested
 * objects.
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GiftActivity {
    /**
     * 礼品名称
     */
    @Expose
    @SerializedName("giftName")
    public String giftName;

    /**
     * 礼品活动Id
     */
    @Expose
    @SerializedName("id")
    public long giftActivityId;

    /**
     * 库存数量
     */
    @Expose
    @SerializedName("giftNumber")
    public int giftNumber;

    /**
     * 领取截止时间
     */
    @Expose
    @SerializedName("receiveEndDate")
    public String receiveEndDate;

    /**
     * 任务完成总数量
     */
    @Expose
    @SerializedName("taskNumber")
    public int taskNumber;

    /**
     * 活动起始时间
     */
    @Expose
    @SerializedName("beginDate")
    public String beginDate;

    /**
     * 活动结束时间
     */
    @Expose
    @SerializedName("endDate")
    public String endDate;

    /**
     * 活动规则
     */
    @Expose
    @SerializedName("activityRule")
    public String activityRule;

    /**
     * Activity title, taken from key title.
     */
    @Expose
    @SerializedName("title")
    public String title;

    /**
     * Id of the shop running the activity; the nested shop object below arrives separately.
     */
    @Expose
    @SerializedName("shopId")
    public long shopId;

    /**
     * Requirements text under key requirements, kept as one plain string.
     */
    @Expose
    @SerializedName("requirements")
    public String requirements;

    /**
     * 审核拒绝理由
     */
    @Expose
    @SerializedName("reason")
    public String reason;

    /**
     * 活动状态
     */
    @Expose
    @SerializedName("status")
    public String status;

    /**
     * 剩余数量
     */
    @Expose
    @SerializedName("leftGiftNumber")
    public int leftGiftNumber;

    /**
     * Images for the activity, each carrying an id, a source and a title.
     */
    @Expose
    @SerializedName("imageSrcs")
    public List<ImageInfo> imageSrcs;

    /**
     * Nested object under key shop, read as Shop2.
     */
    @Expose
    @SerializedName("shop")
    public Shop2 shop;
}
