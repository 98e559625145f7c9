/*
 * Gson model of one gift entry: its GiftActivity, a key, a count, a phone number with its secret,
 * a shop, the remaining time and a completion flag.
 */
package app.model3;

import app.model2.GiftActivity;
import app.model2.Shop2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GiftInfo {

    @SerializedName("forwardingGifts")
    @Expose
    public GiftActivity forwardingGifts; //赠品

    @SerializedName("key")
    @Expose
    public long key;

    @SerializedName("count")
    @Expose
    public int count;

    @SerializedName("mobilePhone")
    @Expose
    public String mobilePhone; //手机号码

    @SerializedName("secret")
    @Expose
    public String secret; //密保

    @SerializedName("shop")
    @Expose
    public Shop2 shop;

    @SerializedName("leftTime")
    @Expose
    public int leftTime; //剩余时间

    /**
     * The JSON key is spelled complate; the field can be renamed freely, since SerializedName
     * fixes the key.
     */
    @SerializedName("complate")
    @Expose
    public boolean complete;

}
