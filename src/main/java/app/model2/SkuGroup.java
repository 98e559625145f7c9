/*
 * Gson-mapped SKU attribute group: a name and its SkuValue options from "skuItemValues".
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SkuGroup {
    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("skuItemValues")
    public List<SkuValue> values;
}
