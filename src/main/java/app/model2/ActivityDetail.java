/*
 * Gson-mapped response that bundles an Activity2 with its image list, its forwarding gift data and
 * the minBeginDate and selectGoods strings, each filled from the JSON key in its @SerializedName.
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ActivityDetail {
    @Expose
    @SerializedName("activity")
    public Activity2 activity;

    @Expose
    @SerializedName("minBeginDate")
    public String minBeginDate;

    @Expose
    @SerializedName("selectGoods")
    public String selectGoods;

    @Expose
    @SerializedName("forwardingGifts")
    public GiftActivity forwardingGifts;

    @Expose
    @SerializedName("imageList")
    public List<ImageItem> imageList;
}
