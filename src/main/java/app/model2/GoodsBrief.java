/*
 * Minimal goods view with an id, an image and a status string; NearbyActivity and PushActivity
 * hold lists of these.
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GoodsBrief {
    @Expose
    @SerializedName("goodsId")
    public long goodsId;

    @Expose
    @SerializedName("goodsImage")
    public String goodsImage;

    @Expose
    @SerializedName("goodsCowrieStatus")
    public String goodsCowrieStatus;
}
