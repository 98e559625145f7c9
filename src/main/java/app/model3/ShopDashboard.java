/*
 * Gson data holder for a shop's dashboard: identity, browse and order counts, today's amount,
 * summed tips, a list of Announcement items and a noKeeper flag.
 */
package app.model3;

import app.model2.Announcement;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShopDashboard {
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
    @SerializedName("browseCount")
    public int browseCount;

    @Expose
    @SerializedName("ordersCount")
    public int ordersCount;

    @Expose
    @SerializedName("todayAmount")
    public double todayAmount;

    @Expose
    @SerializedName("shopTopList")
    public List<Announcement> shopTopList;

    @Expose
    @SerializedName("sumTips")
    public double sumTips;

    /**
     * Primitive boolean, so an absent noKeeper key reads as false.
     */
    @Expose
    @SerializedName("noKeeper")
    public boolean noKeeper;
}
