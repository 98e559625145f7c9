/*
 * Full detail of one goods item as Gson reads it. It covers id, name and caption, the original
 * price, price, discount and refund, the area, default SKU, sales, shop id and delivery flag. It
 * also holds three tip amounts, for consuming, group buying and shopkeepers. Two fields differ
 * from their JSON keys: delivery reads isDelivery and sellerSellingCount reads
 * sKeeperSellingCount. GoodsInfo holds this object under key goods.
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GoodsDetail {

    /**
     * Both static and transient, so Gson leaves it out of JSON.
     */
    public static transient String STATUS_PASS = "pass";

    /**
     * Numeric codes 1, 4 and 5, static and transient, so Gson never reads or writes them.
     */
    public static transient int CODE_ONE = 1;
    public static transient int CODE_FOUR = 4;
    public static transient int CODE_FIVE = 5;

    /**
     * id
     */
    @Expose
    @SerializedName("id")
    public long id;

    /**
     * name
     */
    @Expose
    @SerializedName("name")
    public String name;

    /**
     * caption
     */
    @Expose
    @SerializedName("caption")
    public String caption;

    /**
     * discount
     */
    @Expose
    @SerializedName("discount")
    public double discount;

    /**
     * image
     */
    @Expose
    @SerializedName("image")
    public String image;

    /**
     * refund
     */
    @Expose
    @SerializedName("refund")
    public double refund;

    /**
     * area
     */
    @Expose
    @SerializedName("area")
    public Area area;

    /**
     * originalPrice
     */
    @Expose
    @SerializedName("originalPrice")
    public double originalPrice;

    /**
     * price
     */
    @Expose
    @SerializedName("price")
    public double price;

    /**
     * cowrieStatus
     */
    @Expose
    @SerializedName("cowrieStatus")
    public String cowrieStatus;

    /**
     * goodsTypeId
     */
    @Expose
    @SerializedName("goodsTypeId")
    public int goodsTypeId;

    /**
     * defaultSku
     */
    @Expose
    @SerializedName("defaultSku")
    public ShopGoods defaultSku;

    /**
     * createDate
     */
    @Expose
    @SerializedName("createDate")
    public String createDate;

    /**
     * isDelivery
     */
    @Expose
    @SerializedName("isDelivery")
    public boolean delivery;

    /**
     * sales
     */
    @Expose
    @SerializedName("sales")
    public int sales;

    /**
     * shopId
     */
    @Expose
    @SerializedName("shopId")
    public long shopId;

    /**
     * Introduction text under key introduction, read as sent.
     */
    @Expose
    @SerializedName("introduction")
    public String introduction;

    /**
     * 可消费的Tips
     */
    @Expose
    @SerializedName("consumeTips")
    public double consumeTips;

    /**
     * 可团购的Tips
     */
    @Expose
    @SerializedName("expandTips")
    public double expandTips;

    /**
     * 可提供给店主的Tips
     */
    @Expose
    @SerializedName("sellTips")
    public double sellTips;

    /**
     * 专卖该商品的可售数量
     */
    @Expose
    @SerializedName("sKeeperSellingCount")
    public int sellerSellingCount;
}
