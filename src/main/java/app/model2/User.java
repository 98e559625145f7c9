/*
 * Gson-mapped user account with identity, role string, profile, contact, points, purse figures,
 * area, address, icon and rank. The static transient constants hold the exact strings for userType
 * and sex and three int type codes, all of which Gson's default settings skip.
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class User {
    public static final transient String ROLE_MEMBER = "member";
    public static final transient String ROLE_SHOP_KEEP = "shopKeep";
    public static final transient String ROLE_BUSINESS = "business";
    /**
     * Each role is a distinct exact string. "SandB" is its own value, so an equals check against
     * ROLE_SHOP_KEEP or ROLE_BUSINESS does not match it.
     */
    public static final transient String ROLE_SHOP_AND_BUSINESS = "SandB";
    public static final transient String ROLE_ADMIN = "admin";

    public static final transient String SEX_MAN = "man";
    public static final transient String SEX_WOMAN = "woman";
    public static final transient String SEX_OTHER = "other";

    public static final transient int TYPE_ZERO = 0;
    public static final transient int TYPE_ONE = 1;
    public static final transient int TYPE_TWO = 2;

    @Expose
    @SerializedName("id")
    public long userId;

    @Expose
    @SerializedName("username")
    public String username;

    /**
     * 用户类型： member business admin shopKeep
     */
    @Expose
    @SerializedName("type")
    public String userType;

    @Expose
    @SerializedName("sex")
    public String sex;

    @Expose
    @SerializedName("nickName")
    public String nickName;

    @Expose
    @SerializedName("email")
    public String email;

    @Expose
    @SerializedName("realName")
    public String realName;


    /**
     * status is an int here, unlike the string status fields on the other models.
     */
    @Expose
    @SerializedName("status")
    public int status;

    /**
     * 手机号码
     */
    @Expose
    @SerializedName("mobilePhone")
    public String mobilePhone;

    /**
     * 积分
     */
    @Expose
    @SerializedName("point")
    public int point;

    /**
     * 钱包
     */
    @Expose
    @SerializedName("purse")
    public double purse;

    /**
     * 消费贝
     */
    @Expose
    @SerializedName("sumSellTips")
    public double sumSellTips;

    /**
     * areaId is an int while Area.areaId is a long, so ids above the int range fail to parse here.
     */
    @Expose
    @SerializedName("areaId")
    public int areaId;

    @Expose
    @SerializedName("address")
    public String address;

    /**
     * 头像
     */
    @Expose
    @SerializedName("icon")
    public String icon;

    /**
     * 用户等级
     */
    @Expose
    @SerializedName("userRankId")
    public int userRankId;

    @Expose
    @SerializedName("userRank")
    public UserRank userRank;

    @Expose
    @SerializedName("growth")
    public int growth;

    /**
     * recommendationId is a long read from "recommendationId" and stays 0 when the key is absent.
     */
    @Expose
    @SerializedName("recommendationId")
    public long recommendationId;
}
