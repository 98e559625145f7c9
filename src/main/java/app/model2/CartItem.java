/*
 * One line of a cart as Gson reads it: shop and SKU ids, quantity, unit price, subtotal, the SKU
 * object and its attribute groups, a checkout flag and an on-sale flag.
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CartItem {
    @Expose
    @SerializedName("shopId")
    public long shopId;

    /**
     * 购买数量
     */
    @Expose
    @SerializedName("quantity")
    public int quantity;

    /**
     * sku信息
     */
    @Expose
    @SerializedName("sku")
    public ShopGoods sku;

    /**
     * The JSON key is buy, not selected; true means the item is included at checkout.
     */
    @Expose
    @SerializedName("buy")
    public boolean selected; // 是否选中结算

    @Expose
    @SerializedName("price")
    public double price;

    /**
     * Taken from JSON as sent; nothing here recomputes it from price and quantity.
     */
    @Expose
    @SerializedName("subtotal")
    public double subtotal;

    @Expose
    @SerializedName("skuId")
    public long skuId;

    @Expose
    @SerializedName("valid")
    public boolean valid; // true 产品在售

    @Expose
    @SerializedName("skuGroupValues")
    public List<SkuGroup> skuGroupValues; // 产品属性数据
}
