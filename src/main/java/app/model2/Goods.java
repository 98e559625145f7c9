/*
 * Gson-mapped goods summary with id, name, image, prices, score and sales. isPass reports whether
 * cowrieStatus equals "pass".
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 商品
 */
public class Goods {
    public static final transient String STATUS_PASS = "pass";

    /**
     * The limit is 5; as a static transient field, Gson's defaults skip it.
     */
    public static final transient int DEFAULT_LIMIT = 5;

    /**
     * The field starts at -1, and Gson keeps field initializers when the class has a no-arg
     * constructor. A JSON object without "goodsTypeId" therefore leaves -1 rather than 0.
     */
    @Expose
    @SerializedName("goodsTypeId")
    public int goodsTypeId = -1;

    @Expose
    @SerializedName("cowrieStatus")
    public String cowrieStatus;

    @Expose
    @SerializedName("id")
    public long goodsId;

    @Expose
    @SerializedName("image")
    public String image;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("consumeTips")
    public double consumeTips;

    @Expose
    @SerializedName("price")
    public double price;

    /**
     * 商品描述
     */
    @Expose
    @SerializedName("score")
    public double score;

    @Expose
    @SerializedName("sales")
    public int sales;

    /**
     * equals is called on the constant, so a null cowrieStatus gives false instead of throwing.
     */
    public boolean isPass() {
        return STATUS_PASS.equals(cowrieStatus);
    }
}
