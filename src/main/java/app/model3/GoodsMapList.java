/*
 * Wraps the goodsMaps array, parsing each element as a GoodsSummary; null if absent.
 */
package app.model3;

import app.model2.GoodsSummary;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoodsMapList {
    @Expose
    @SerializedName("goodsMaps")
    public List<GoodsSummary> goodsMaps;
}
