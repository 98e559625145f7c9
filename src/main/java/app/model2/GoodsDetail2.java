/*
 * Gson-mapped goods detail with name, status, consumeTips, image and its SkuItem variants from the
 * JSON array "sku".
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 商品详情
 */
public class GoodsDetail2 {
    /**
     * Here the id comes from the key "goodsId", while Goods reads its id from "id".
     */
    @Expose
    @SerializedName("goodsId")
    public long goodsId;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("cowrieStatus")
    public String cowrieStatus;

    @Expose
    @SerializedName("consumeTips")
    public double consumeTips;

    @Expose
    @SerializedName("image")
    public String image;

    @Expose
    @SerializedName("sku")
    public List<SkuItem> skus;
}
