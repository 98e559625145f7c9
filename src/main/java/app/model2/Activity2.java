/*
 * Gson-mapped model of one shop activity: each @Expose field is filled from the JSON key in its
 * @SerializedName. The static constants hold the exact strings that status and activityType can be
 * compared with using equals. getDataId turns the dataIds string into a long and returns -1 when
 * that string is null or empty.
 */
package app.model2;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 店铺活动
 */
public class Activity2 {
    /**
     * The flag strings "1" and "0" are static and transient, so Gson's default settings leave them
     * out of JSON; the same holds for the STATUS_ and TYPE_ constants below.
     */
    public static final transient String FLAG_YES = "1";
    public static final transient String FLAG_NO = "0";

    /**
     * 未提交
     */
    public static final transient String STATUS_CREATE = "create";
    /**
     * 审核中 (平台一审)
     */
    public static final transient String STATUS_AUDIT = "audit";
    /**
     * 一审通过 已上架
     */
    public static final transient String STATUS_PASS = "pass";
    /**
     * 一审拒绝
     */
    public static final transient String STATUS_NO_PASS = "noPass";
    /**
     * 活动结束
     */
    public static final transient String STATUS_OVER = "over";

    /**
     * 销售
     */
    public static final transient String TYPE_SALES = "sales";
    /**
     * 店铺
     */
    public static final transient String TYPE_SHOP = "shop";
    /**
     * 转发
     */
    public static final transient String TYPE_FORWARD = "forward";

    /**
     * The JSON key is "id", but it is read into an int, so an id beyond the int range fails to
     * parse.
     */
    @Expose
    @SerializedName("id")
    public int activityId;

    @Expose
    @SerializedName("shopId")
    public long shopId;

    @Expose
    @SerializedName("activityType")
    public String activityType;

    @Expose
    @SerializedName("dataIds")
    public String dataIds;

    /**
     * 代言商品或商品（店铺商品）
     */
    public long getDataId() {
        // isEmpty treats null and "" alike and returns -1. Otherwise the whole string must parse
        // as a decimal long, so "42" gives 42 and "4,2" throws NumberFormatException.
        return  TextUtils.isEmpty(dataIds) ? -1 :  Long.valueOf(dataIds);
    }

    @Expose
    @SerializedName("type")
    public int type;

    @Expose
    @SerializedName("isFree")
    public boolean free;

    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("image")
    public String image;

    @Expose
    @SerializedName("description")
    public String description;

    @Expose
    @SerializedName("address")
    public String address;

    @Expose
    @SerializedName("isPush")
    public boolean pushEnabled;

    @Expose
    @SerializedName("pushDate")
    public String pushDate;

    @Expose
    @SerializedName("status")
    public String status;

    @Expose
    @SerializedName("createDate")
    public String createDate;

    @Expose
    @SerializedName("beginDate")
    public String beginDate;

    @Expose
    @SerializedName("endDate")
    public String endDate;
}
