/*
 * Gson data holder for a shop's status panel: name, subtitle, avatar, business purse, business and
 * shop status strings, and today's amount, order count and browse count. Static constants list the
 * status strings.
 */
package app.model3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShopStatusInfo {
    public static final transient String auditStatus = "audit"; // 审核中
    /**
     * approvedStatus and passStatus both hold pass, so an equals check against either matches the
     * same status.
     */
    public static final transient String approvedStatus = "pass"; // 通过
    /**
     * Failure is capitalized while the other constants are lowercase; String.equals is
     * case-sensitive, so failure would not match it.
     */
    public static final transient String failureStatus = "Failure"; // 未通过
    public static final transient String passStatus = "pass"; // OK
    public static final transient String pendingStatus = "pending"; // 待审核
    public static final transient String noPassStatus = "nopass"; // 未通过
    public static final transient String deletedStatus = "deleted"; // 已删除

    @Expose
    @SerializedName("shopName")
    public String shopName;

    @Expose
    @SerializedName("shopSubtitle")
    public String shopSubtitle;

    @Expose
    @SerializedName("shopAvatar")
    public String shopAvatar;

    @Expose
    @SerializedName("businessPurse")
    public double businessPurse;

    @Expose
    @SerializedName("businessStatus")
    public String businessStatus;

    @Expose
    @SerializedName("shopStatus")
    public String shopStatus;

    @Expose
    @SerializedName("todayAmount")
    public double todayAmount;

    @Expose
    @SerializedName("todayOrderCount")
    public int todayOrderCount;

    @Expose
    @SerializedName("browseCount")
    public int browseCount;
}
