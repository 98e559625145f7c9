/*
 * One goods parameter as a name and value pair, read by Gson from parameterName and
 * parameterValue.
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GoodsParameter {
    /**
     * 参数名
     */
    @Expose
    @SerializedName("parameterName")
    public String name;

    /**
     * 参数值
     */
    @Expose
    @SerializedName("parameterValue")
    public String value;
}
