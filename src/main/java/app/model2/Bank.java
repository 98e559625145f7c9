/*
 * Gson-mapped bank entry with a name, an int id, an icon and display colour and image strings.
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Bank {
    @Expose
    @SerializedName("bankName")
    public String bankName;

    @Expose
    @SerializedName("id")
    public int bankId;

    @Expose
    @SerializedName("bankIcon")
    public String bankIcon;

    /**
     * The keys "backgroundcolor" and "backgroundimage" are all lower case, unlike the field names
     * they fill.
     */
    @Expose
    @SerializedName("backgroundcolor")
    public String backgroundColor;

    @Expose
    @SerializedName("backgroundimage")
    public String backgroundImage;
}
