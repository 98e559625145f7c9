/*
 * One product line inside an order, read by Gson: thumbnail, quantity, unit price, name, SKU value
 * text, goods id and shop id. OrderDetail and OrderInfo both hold lists of these.
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderItem {

    /**
     * thumbnail
     */
    @Expose
    @SerializedName("thumbnail")
    public String thumbnail;

    /**
     * quantity
     */
    @Expose
    @SerializedName("quantity")
    public int quantity;

    /**
     * price
     */
    @Expose
    @SerializedName("price")
    public double price;

    /**
     * name
     */
    @Expose
    @SerializedName("name")
    public String name;

    /**
     * skuValue
     */
    @Expose
    @SerializedName("skuValue")
    public String skuValue;

    /**
     * goodsId
     */
    @Expose
    @SerializedName("goodsId")
    public long goodsId;

    /**
     * shopId
     */
    @Expose
    @SerializedName("shopId")
    public long shopId;
}
