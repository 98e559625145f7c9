/*
 * Gson wrapper holding the GoodsSku entries from the JSON array "skuList".
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SkuList {
    @Expose
    @SerializedName("skuList")
    public List<GoodsSku> skuList;
}
