/*
 * Gson-mapped option value; GoodsSku.getSkuText parses lists of these and reads only value.
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SkuValue {
    @Expose
    @SerializedName("id")
    public long valueId;

    @Expose
    @SerializedName("groupId")
    public long groupId;

    /**
     * chosen comes from the key "isChoose".
     */
    @Expose
    @SerializedName("isChoose")
    public boolean chosen;

    @Expose
    @SerializedName("value")
    public String value;

}
