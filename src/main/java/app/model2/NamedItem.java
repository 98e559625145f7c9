/*
 * Generic id and name record read by Gson.
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NamedItem {
    /**
     * id
     */
    @Expose
    @SerializedName("id")
    public int id;

    /**
     * 名称
     */
    @Expose
    @SerializedName("name")
    public String name;
}
