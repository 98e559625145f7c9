/*
 * Gson-mapped rank with an id, an icon string and a rankName from the key "name".
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShopRank {
    @Expose
    @SerializedName("id")
    public long rankId;

    @Expose
    @SerializedName("icon")
    public String icon;

    @Expose
    @SerializedName("name")
    public String rankName;
}
