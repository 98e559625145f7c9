/*
 * Gson-mapped rank label with only an icon string and a name, and no id, unlike ShopRank.
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserRank {
    @Expose
    @SerializedName("icon")
    public String icon;

    @Expose
    @SerializedName("name")
    public String name;
}
