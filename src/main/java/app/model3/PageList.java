/*
 * Wraps the list array, parsing each element as a ShopBanner.
 */
package app.model3;

import app.model2.ShopBanner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PageList {
    @Expose
    @SerializedName("list")
    public List<ShopBanner> list;
}
