/*
 * Gson-mapped shop listing of a goods item: its own id, the goodsId, status, price, stock, image
 * and a nested GoodsDetail.
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShopGoods {
    /**
     * shopGoodsId comes from the key "id" and identifies this listing, while goodsId identifies
     * the goods.
     */
    @Expose
    @SerializedName("id")
    public long shopGoodsId;

    @Expose
    @SerializedName("goodsId")
    public long goodsId;

    @Expose
    @SerializedName("status")
    public String status;

    @Expose
    @SerializedName("price")
    public double price;

    @Expose
    @SerializedName("stock")
    public int stock;

    @Expose
    @SerializedName("image")
    public String image;

    @Expose
    @SerializedName("goods")
    public GoodsDetail goods;

}
