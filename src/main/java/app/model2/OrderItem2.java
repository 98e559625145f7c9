/*
 * Gson-mapped order line holding goodsId, the price and consumeTips doubles, and the nested
 * GoodsDetail and Shop2 objects from the keys "goods" and "shop".
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderItem2  {
    @Expose
    @SerializedName("id")
    public long orderItemId;

    @Expose
    @SerializedName("goods")
    public GoodsDetail goods;

    @Expose
    @SerializedName("shop")
    public Shop2 shop;

    @Expose
    @SerializedName("goodsId")
    public long goodsId;

    @Expose
    @SerializedName("price")
    public double price;

    @Expose
    @SerializedName("consumeTips")
    public double consumeTips;

}
