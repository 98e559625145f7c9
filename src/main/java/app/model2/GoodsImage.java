package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 商品图片
 */
public class GoodsImage {

    /**
     * src
     */
    @Expose
    @SerializedName("src")
    public String imageUrl;
}
