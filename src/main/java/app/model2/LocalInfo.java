/*
 * Push message read by Gson, with id, pushType, parameter, content, title, image, read flag and
 * creation date.
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LocalInfo {
    /**
     * These strings are the pushType values the field's own comment points to. As static fields
     * they are skipped by Gson.
     */
    public static final transient String ACTIVITY_SALE = "activitySale";//平台促销活动
    public static final transient String ACTIVITY_SHOP = "activityShop";//平台店铺活动
    public static final transient String ACTIVITY_FORW = "activityForw";//平台转发活动

    public static final transient String CITY_NEWS_SALE = "cityNewsSale";//同城店铺促销活动
    public static final transient String CITY_NEWS_SHOP = "cityNewsShop";//同城店铺
    public static final transient String CITY_NEWS_FORW = "cityNewsForw";//同城转发活动

    /**
     * Member and business type strings, also static and left out of JSON.
     */
    public static final transient String MEMBER = "member";//会员
    public static final transient String BUSINESS = "business";//商家

    /**
     * 消息ID
     */
    @Expose
    @SerializedName("id")
    public int id;

    /**
     * 消息类型，参考字段值的定义
     */
    @Expose
    @SerializedName("pushType")
    public String pushType;

    /**
     * 推送参数
     */
    @Expose
    @SerializedName("parameter")
    public String parameter;

    /**
     * 消息内容
     */
    @Expose
    @SerializedName("content")
    public String content;

    /**
     * 消息标题
     */
    @Expose
    @SerializedName("title")
    public String title;

    /**
     * 图片url
     */
    @Expose
    @SerializedName("image")
    public String image;

    /**
     * 是否已读
     */
    @Expose
    @SerializedName("isRead")
    public boolean isRead;

    /**
     * 添加时间
     */
    @Expose
    @SerializedName("createDate")
    public String createDate;

}
