/*
 * Holds a goods type id, orders and a marketer flag as strings, an isHave boolean and a nested
 * OwnGoodsList. Only isHave is a real boolean; isMarketer stays text.
 */
package app.model3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GoodsTypeInfo {
    @Expose
    @SerializedName("goodsTypeId")
    public String goodsTypeId;

    @Expose
    @SerializedName("orders")
    public String orders;

    @Expose
    @SerializedName("isMarketer")
    public String isMarketer;

    @Expose
    @SerializedName("isHave")
    public boolean isHave;

    @Expose
    @SerializedName("ownGoods")
    public OwnGoodsList ownGoods;
}
