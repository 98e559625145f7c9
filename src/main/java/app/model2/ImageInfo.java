/*
 * Image record read by Gson: an id, a source and a title.
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ImageInfo {
    /**
     * 主键id
     */
    @Expose
    @SerializedName("id")
    public long id;

    /**
     * 图片
     */
    @Expose
    @SerializedName("src")
    public String src;

    /**
     * 标题
     */
    @Expose
    @SerializedName("title")
    public String title;
}
