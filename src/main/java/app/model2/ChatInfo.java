package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 获取聊天相关信息
 */
public class ChatInfo {

    /**
     * userId
     */
    @Expose
    @SerializedName("userId")
    public long userId;

    /**
     * userIcon
     */
    @Expose
    @SerializedName("userIcon")
    public String userIcon;

    /**
     * targetIcon
     */
    @Expose
    @SerializedName("targetIcon")
    public String targetIcon;

    /**
     * targetName
     */
    @Expose
    @SerializedName("targetName")
    public String targetName;

    /**
     * targetNickName
     */
    @Expose
    @SerializedName("targetNickName")
    public String targetNickName;

    /**
     * 融云token
     */
    @Expose
    @SerializedName("rongYunKey")
    public String rongYunKey;

    /**
     * 当前融云token
     */
    @Expose
    @SerializedName("currentRyToken")
    public String currentRyToken;

    /**
     * 融云Id
     */
    @Expose
    @SerializedName("targetId")
    public long targetId;

    /**
     * username
     */
    @Expose
    @SerializedName("username")
    public String username;

    /**
     * targetShopName
     */
    @Expose
    @SerializedName("targetShopName")
    public String targetShopName;

    /**
     * shopId
     */
    @Expose
    @SerializedName("shopId")
    public long shopId;

    /**
     * goodsImage
     */
    @Expose
    @SerializedName("goodsImage")
    public String goodsImage;

    /**
     * goodsName
     */
    @Expose
    @SerializedName("goodsName")
    public String goodsName;

    /**
     * goodsId
     */
    @Expose
    @SerializedName("goodsId")
    public long goodsId;

    /**
     * specialtyContentId
     */
    @Expose
    @SerializedName("specialtyContentId")
    public long specialtyContentId;
}
