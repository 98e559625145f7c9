/*
 * Gson-mapped record linking a goods item to a shop, holding nested GoodsDetail and Shop2 objects
 * and the recommend and marketer flags from "isRecommend" and "isMarketer".
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MarketerGoods {
    /**
     * This is the record's own id from "id", separate from goodsId and shopId.
     */
    @Expose
    @SerializedName("id")
    public long marketerId;

    @Expose
    @SerializedName("goodsId")
    public long goodsId;

    @Expose
    @SerializedName("shopId")
    public long shopId;

    @Expose
    @SerializedName("marketerDate")
    public String marketerDate;

    /**
     *  是否推荐 用户需要添加代言
     */
    @Expose
    @SerializedName("isRecommend")
    public boolean recommend;

    /**
     *  是否代言 ： add 业务使用
     */
    @Expose
    @SerializedName("isMarketer")
    public boolean marketer;

    @Expose
    @SerializedName("goods")
    public GoodsDetail goods;

    @Expose
    @SerializedName("shop")
    public Shop2 shop;

}
