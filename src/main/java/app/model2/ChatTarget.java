/*
 * Chat partner details read by Gson: the partner's shop name and shop id, display name and avatar
 * image, each under a key starting with target.
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChatTarget {
    /**
     * 店铺名称
     */
    @Expose
    @SerializedName("targetShopName")
    public String targetShopName;

    /**
     * 店铺id
     */
    @Expose
    @SerializedName("targetShopId")
    public long targetShopId;

    /**
     * 名称
     */
    @Expose
    @SerializedName("targetName")
    public String targetName;

    /**
     * 头像
     */
    @Expose
    @SerializedName("targetIcon")
    public String targetIcon;
}
