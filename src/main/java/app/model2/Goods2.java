/*
 * Gson data holder for a goods entry with three separate prices, a tips value and a review status
 * string that isPassed interprets.
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Goods2 {
    @Expose
    @SerializedName("goodsId")
    public long goodsId;

    @Expose
    @SerializedName("goodsName")
    public String goodsName;

    @Expose
    @SerializedName("goodsImage")
    public String goodsImage;

    @Expose
    @SerializedName("originalPrice")
    public double originalPrice;

    @Expose
    @SerializedName("activityPrice")
    public double activityPrice;

    @Expose
    @SerializedName("price")
    public double price;

    @Expose
    @SerializedName("consumeTips")
    public double consumeTips;

    @Expose
    @SerializedName("goodsCowrieStatus")
    public String goodsCowrieStatus;

    /**
     * Null-safe and case-sensitive: a null status or PASS returns false, and only the exact string
     * pass returns true.
     */
    public boolean isPassed() {
        return "pass".equals(goodsCowrieStatus);
    }
}
