/*
 * Wraps the promotions array, parsing each element as a Banner; null if absent.
 */
package app.model3;

import app.model2.Banner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PromotionList {
    @Expose
    @SerializedName("promotions")
    public List<Banner> promotions;
}
