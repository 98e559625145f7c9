/*
 * Reports a login flag together with a shop id; absent keys give false and 0.
 */
package app.model3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginShopStatus {
    @Expose
    @SerializedName("isLogin")
    public boolean isLogin;

    @Expose
    @SerializedName("shopId")
    public long shopId;
}
