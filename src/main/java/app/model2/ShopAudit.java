/*
 * Holds a shop's name, subtitle, license image and a reason text as Gson reads them; all four are
 * strings and stay null when absent.
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShopAudit {
    @Expose
    @SerializedName("shopName")
    public String shopName;

    @Expose
    @SerializedName("shopSubtitle")
    public String shopSubtitle;

    @Expose
    @SerializedName("licenseImage")
    public String licenseImage;

    @Expose
    @SerializedName("reason")
    public String reason;
}
