/*
 * Pairs an access token string with the User it belongs to; either is null if absent.
 */
package app.model3;

import app.model2.User;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginResult {
    @Expose
    @SerializedName("accessToken")
    public String accessToken;

    @Expose
    @SerializedName("user")
    public User user;
}
