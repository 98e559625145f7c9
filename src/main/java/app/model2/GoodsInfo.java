/*
 * Everything a goods page receives in one JSON response. It holds the show and detail images, the
 * GoodsDetail record, SKU groups, the default SKU values, review and sales counts, parameter
 * groups, the shop and its id. It also carries limit and countdown numbers, an activity status,
 * the lowest price and a buy flag. Several fields take a different name from their key, for
 * example showImages reads goodsShowImages.
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoodsInfo {

    /**
     * String constants none, before and after; as static fields Gson does not serialize them.
     */
    public static final transient String NONE = "none";
    public static final transient String BEFORE = "before";
    public static final transient String AFTER = "after";

    /**
     * showImages
     */
    @Expose
    @SerializedName("goodsShowImages")
    public List<GoodsImage> showImages;

    /**
     * detailImages
     */
    @Expose
    @SerializedName("goodsDetailImages")
    public List<GoodsImage> detailImages;

    /**
     * goods
     */
    @Expose
    @SerializedName("goods")
    public GoodsDetail goods;

    /**
     * skuGroups
     */
    @Expose
    @SerializedName("skuGroupList")
    public List<SkuGroup> skuGroups;

    /**
     * defSkuItems
     */
    @Expose
    @SerializedName("defSkuItemList")
    public List<SkuValue> defSkuItems;

    /**
     * quantity
     */
    @Expose
    @SerializedName("evaluateQuantity")
    public int evaluateQuantity;

    /**
     * sellCount
     */
    @Expose
    @SerializedName("sellCount")
    public int sellCount;

    /**
     * parameters
     */
    @Expose
    @SerializedName("parameters")
    public List<ParameterGroup> parameters;

    /**
     * shop
     */
    @Expose
    @SerializedName("shop")
    public Shop2 shop;

    /**
     * shopId
     */
    @Expose
    @SerializedName("shopId")
    public long shopId;

    /**
     * addCowrie
     */
    @Expose
    @SerializedName("isAddCowrie")
    public boolean addCowrie;

    /**
     * Limit count under key limitCount; stays 0 if the key is missing.
     */
    @Expose
    @SerializedName("limitCount")
    public int limitCount;


    /**
     * 专卖产品可专卖数量
     */
    @Expose
    @SerializedName("sKeeperSellingCount")
    public int keeperSellingCount;

    /**
     * Activity status string under key actStatus, kept as sent.
     */
    @Expose
    @SerializedName("actStatus")
    public String actStatus;

    /**
     * 产品最低价
     */
    @Expose
    @SerializedName("minPrice")
    public double minPrice;

    /**
     * Countdown value from key countDown, read as an int.
     */
    @Expose
    @SerializedName("countDown")
    public int countDown;

    /**
     * Gson builds the object through the no-argument constructor, so a response without this key
     * leaves it at -1 rather than 0.
     */
    @Expose
    @SerializedName("specialtyContentId")
    public long specialtyContentId = -1;

    /**
     * Starts as true for the same reason, so only an explicit false in JSON turns buying off.
     */
    @Expose
    @SerializedName("ableBuy")
    public boolean ableBuy = true;
}
