/*
 * Holds ParameterGroup entries under the goodsParameters key; Gson leaves the list null when that
 * key is absent.
 */
package app.model3;

import app.model2.ParameterGroup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoodsParametersData {
    @SerializedName(value = "goodsParameters")
    @Expose
    public List<ParameterGroup> goodsParameters;
}
