/*
 * Three shop counters, for new goods, selling goods and attention people; the last is read from
 * key attentionPeoples.
 */
package app.model3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShopCounters {
    @Expose
    @SerializedName("newGoodsCount")
    public int newGoodsCount;

    @Expose
    @SerializedName("sellingGoodsCount")
    public int sellingGoodsCount;

    @Expose
    @SerializedName("attentionPeoples")
    public int attentionPeople;
}
