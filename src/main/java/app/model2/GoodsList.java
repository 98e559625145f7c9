/*
 * Gson wrapper holding the Goods entries from the JSON array "goodsList".
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoodsList {
    @Expose
    @SerializedName("goodsList")
    public List<Goods> goodsList;
}
