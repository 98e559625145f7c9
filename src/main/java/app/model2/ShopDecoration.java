/*
 * Gson-mapped shop decoration settings: title, subtitle and introduction text, a banner image, a
 * background colour string and an int template number.
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 店铺装修
 */
public class ShopDecoration {
    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("subtitle")
    public String subtitle;

    @Expose
    @SerializedName("introduce")
    public String introduce;

    @Expose
    @SerializedName("bannerImage")
    public String bannerImage;

    /**
     * templateSign is an int, so a fractional JSON number fails to parse.
     */
    @Expose
    @SerializedName("templateSign")
    public int templateSign;

    @Expose
    @SerializedName("backColor")
    public String backColor;
}
