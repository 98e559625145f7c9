/*
 * Gson-mapped shop profile holding identity, type and status strings, contact and address details,
 * images, an avatar, three score doubles, an int level and a nested ShopRank. The rating score is
 * read from the key "description" as a double. The static transient constants hold the exact
 * strings that shopType and status can be compared with.
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 店铺
 */
public class Shop2 {
    public static final transient String TYPE_BUSINESS = "business";
    public static final transient String TYPE_SHOP_KEEPER = "sKeeper";

    /**
     * Status strings are case-sensitive. STATUS_FAILURE is "Failure" with a capital F while the
     * others are lower case, so comparisons should use these constants rather than retyped
     * literals.
     */
    public static final transient String STATUS_AUDIT = "audit";
    public static final transient String STATUS_PASS = "pass";
    public static final transient String STATUS_FAILURE = "Failure";
    public static final transient String STATUS_DELETED = "deleted";

    @Expose
    @SerializedName("id")
    public long shopId;

    @Expose
    @SerializedName("createDate")
    public String createDate;

    @Expose
    @SerializedName("industryCategoryId")
    public int industryCategoryId;

    @Expose
    @SerializedName("shopType")
    public String shopType;

    @Expose
    @SerializedName("status")
    public String status;

    @Expose
    @SerializedName("shopName")
    public String shopName;

    @Expose
    @SerializedName("shopSubtitle")
    public String shopSubtitle;

    @Expose
    @SerializedName("shopImage")
    public String shopImage;

    /**
     * These gallery images form an ImageItem list from "imageSrcs" and are separate from the
     * single shopImage string.
     */
    @Expose
    @SerializedName("imageSrcs")
    public List<ImageItem> imageSrcs;

    @Expose
    @SerializedName("shopContacts")
    public String shopContacts;

    @Expose
    @SerializedName("shopAddress")
    public String shopAddress;

    @Expose
    @SerializedName("shopPhone")
    public String shopPhone;

    @Expose
    @SerializedName("officeTime")
    public String officeTime;

    @Expose
    @SerializedName("shopIntroduction")
    public String shopIntroduction;

    @Expose
    @SerializedName("avatar")
    public String avatar;

    /**
     * 店铺描述
     */
    @Expose
    @SerializedName("description")
    public double rating;

    /**
     * 物流
     */
    @Expose
    @SerializedName("logistics")
    public double logisticsScore;

    /**
     * Like logisticsScore, this is a double, read from the JSON key "service".
     */
    @Expose
    @SerializedName("service")
    public double serviceScore;

    /**
     * 店铺等级
     */
    @Expose
    @SerializedName("level")
    public int shopLevel;

    @Expose
    @SerializedName("shopRank")
    public ShopRank rank;
}
