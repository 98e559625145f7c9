/*
 * Wraps a list of MarketerGoods under key list; GoodsTypeInfo nests this object under ownGoods.
 */
package app.model3;

import app.model2.MarketerGoods;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OwnGoodsList {
    @Expose
    @SerializedName("list")
    public List<MarketerGoods> list;
}
