/*
 * Named group of goods parameters: key pgroup gives the group name and goodsParameter the list of
 * name and value pairs.
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ParameterGroup {

    /**
     * 参数组名
     */
    @Expose
    @SerializedName("pgroup")
    public String groupName;

    /**
     * 参数列表
     */
    @Expose
    @SerializedName("goodsParameter")
    public List<GoodsParameter> goodsParameters;
}
