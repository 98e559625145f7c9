/*
 * Shopkeeper entry read by Gson, with icon, username, type and creation date, plus a static string
 * constant shopKeep that Gson does not serialize.
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KeeperInfo {

    public static final String SHOP_KEEP = "shopKeep";

    /**
     * icon
     */
    @Expose
    @SerializedName("icon")
    public String icon;

    /**
     * username
     */
    @Expose
    @SerializedName("username")
    public String username;

    /**
     * type
     */
    @Expose
    @SerializedName("type")
    public String type;

    /**
     * createDate
     */
    @Expose
    @SerializedName("createDate")
    public String createDate;
}
