/*
 * Banner entry read by Gson, with an id, title, subtitle, image and link url, plus the area and
 * specialty ids it points to. Each field reads the JSON key of the same name, and a missing
 * numeric id stays 0.
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Banner {

    /**
     * id
     */
    @Expose
    @SerializedName("id")
    public long id;

    /**
     * subtitle
     */
    @Expose
    @SerializedName("subtitle")
    public String subtitle;

    /**
     * image
     */
    @Expose
    @SerializedName("image")
    public String image;

    /**
     * areaId
     */
    @Expose
    @SerializedName("areaId")
    public long areaId;

    /**
     * title
     */
    @Expose
    @SerializedName("title")
    public String title;

    /**
     * url
     */
    @Expose
    @SerializedName("url")
    public String url;

    /**
     * specialtyId
     */
    @Expose
    @SerializedName("specialtyId")
    public long specialtyId;
}
