/*
 * Gson-mapped banner with an id, a title and its images from the JSON array "imageSrcs".
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShopBanner {
    @Expose
    @SerializedName("id")
    public long bannerId;

    @Expose
    @SerializedName("imageSrcs")
    public List<ImageItem> images;

    @Expose
    @SerializedName("title")
    public String title;
}
