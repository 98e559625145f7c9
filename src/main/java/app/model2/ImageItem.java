/*
 * Image record with an id, a source and a title, using the same three JSON keys as ImageInfo.
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 图片信息
 */
public class ImageItem {

    @Expose
    @SerializedName("id")
    public long id;

    @Expose
    @SerializedName("src")
    public String src;

    @Expose
    @SerializedName("title")
    public String title;
}
