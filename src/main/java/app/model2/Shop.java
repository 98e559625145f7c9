/*
 * Shop record read by Gson, with status, id, type, subtitle, image, address, avatar, name and
 * keywords. Every field reads the JSON key of the same name.
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Shop {
    @Expose
    @SerializedName("status")
    public String status;

    @Expose
    @SerializedName("shopId")
    public long shopId;

    @Expose
    @SerializedName("shopType")
    public String shopType;

    @Expose
    @SerializedName("shopSubtitle")
    public String shopSubtitle;

    @Expose
    @SerializedName("shopImage")
    public String shopImage;

    @Expose
    @SerializedName("shopAddress")
    public String shopAddress;

    @Expose
    @SerializedName("avatar")
    public String avatar;

    @Expose
    @SerializedName("shopName")
    public String shopName;

    @Expose
    @SerializedName("shopKeywords")
    public String shopKeywords;
}
