/*
 * Brand record read by Gson: id, logo image, name, order count and introduction text, each taken
 * from the JSON key of the same name.
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Brand {
    /**
     * id
     */
    @Expose
    @SerializedName("id")
    public int id;

    /**
     * 品牌Logo
     */
    @Expose
    @SerializedName("image")
    public String image;

    /**
     * 品牌名称
     */
    @Expose
    @SerializedName("name")
    public String name;

    /**
     * 订单数量
     */
    @Expose
    @SerializedName("orders")
    public int orders;

    /**
     * 品牌介绍
     */
    @Expose
    @SerializedName("introduction")
    public String introduction;
}
