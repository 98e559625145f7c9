/*
 * Gson-mapped result of creating a tool order: its number, total price, times count and the nested
 * WxPayParams from "resultData".
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ToolOrderResult {
    @Expose
    @SerializedName("toolOrderSn")
    public String toolOrderSn;

    @Expose
    @SerializedName("totalPrice")
    public double totalPrice;

    @Expose
    @SerializedName("times")
    public int times;

    @Expose
    @SerializedName("resultData")
    public WxPayParams resultData;
}
