/*
 * Gift task record read by Gson, with gift count, id, requirements, images, claim deadline, shop,
 * completed task count, status, title, reason and shop id.
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GiftTask {
    /**
     * String constants online, offline, nostart and end. Gson skips static fields by default, so
     * these never appear in JSON.
     */
    public static final String ONLINE = "online"; // 线上
    public static final String OFFLINE = "offline"; // 线下
    public static final String NOSTART = "nostart"; // 未开始
    public static final String END = "end"; // 已结束

    @Expose
    @SerializedName("giftNumber")
    public int giftNumber;

    @Expose
    @SerializedName("id")
    public long id;

    @Expose
    @SerializedName("requirements")
    public String requirements;

    /**
     * Images for the task, each with an id, a source and a title.
     */
    @Expose
    @SerializedName("imageSrcs")
    public List<ImageInfo> imageSrcs;

    @Expose
    @SerializedName("receiveEndDate")
    public String receiveEndDate;

    @Expose
    @SerializedName("shop")
    public Shop2 shop;

    /**
     * 任务完成数量
     */
    @Expose
    @SerializedName("taskNumber")
    public int taskNumber;

    /**
     * 活动状态
     */
    @Expose
    @SerializedName("status")
    public String status;

    @Expose
    @SerializedName("title")
    public String title;

    /**
     * Reason text under key reason, read as sent.
     */
    @Expose
    @SerializedName("reason")
    public String reason;

    @Expose
    @SerializedName("shopId")
    public long shopId;
}
