/*
 * Holds the GoodsDetail list under goodsList; several mappers cast responses to this type, and a
 * missing key leaves it null.
 */
package app.model3;

import app.model2.GoodsDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoodsListData {
    @SerializedName(value = "goodsList")
    @Expose
    public List<GoodsDetail> goodsList;
}
