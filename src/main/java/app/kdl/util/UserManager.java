/*
 * Process-wide holder for the signed-in user, backed by a SecurePreferences store. The lazily
 * created singleton loads the stored user JSON and access token when it is built. The save and
 * update methods first change the in-memory fields and then write them back, and clear() removes
 * both. Location coordinates and area auth info are kept in memory only. Liked goods IDs are
 * stored as one comma-separated preference string, and updateUser posts a PriceStub event after
 * each write.
 */
package app.kdl.util;

import android.text.TextUtils;

import com.zenrevio.android.AppConfig;
import com.zenrevio.android.KDLApplication;
import com.zenrevio.android.R;
import com.zenrevio.android.widget.EventBusHelper;

import app.model.PriceStub;
import app.model2.Area;
import app.model2.User;

import java.util.ArrayList;
import java.util.List;

public class UserManager {

    private static UserManager instance;
    private com.securepreferences.SecurePreferences preferences;
    private User user;
    private String accessToken;

    /**
     * Latitude and longitude are never persisted and stay 0 until they are set.
     */
    private double latitude;
    private double longitude;

    /**
     * Auth info is likewise held only in memory and is lost with the process.
     */
    private Area authInfo;


    private UserManager() {
        // The same resource string is used both as the preferences password and as the file name.
        String preferencesName = ResourceUtils.getString(R.string.user_data);
        preferences = new com.securepreferences.SecurePreferences(KDLApplication.getInstance(), preferencesName, preferencesName);
        com.securepreferences.SecurePreferences.hashPrefKey(AppConfig.encryptKey);

        // Loading in the constructor makes getUser and getAccessToken reflect stored data from the
        // first getInstance call onward.
        loadFromPreferences();
    }

    /**
     * Synchronized, so concurrent first calls cannot create two instances with separate state.
     */
    public static synchronized UserManager getInstance() {
        if (instance == null) {
            instance = new UserManager();
        }
        return instance;
    }

    /**
     * Missing JSON yields a null user; the token is read on its own, so either one can be null
     * independently.
     */
    public void loadFromPreferences() {
        String json = preferences.getString(ResourceUtils.getString(R.string.user_json), null);
        user = (json == null ? null : JsonUtils.fromJson(json, User.class));
        accessToken = preferences.getString(ResourceUtils.getString(R.string.user_access_token), null);
    }

    public User getUser() {
        return user;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public Area getAuthInfo() {
        return authInfo;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Both values go through one editor and are applied asynchronously; since the fields are set
     * first, reads right after this call already see the new user.
     */
    public void saveUser(User user, String accessToken) {
        this.user = user;
        this.accessToken = accessToken;

        final String json = JsonUtils.toJson(user);

        com.securepreferences.SecurePreferences.Editor editor = preferences.edit();
        editor.putString(ResourceUtils.getString(R.string.user_json), json);
        editor.putString(ResourceUtils.getString(R.string.user_access_token), accessToken);
        editor.apply();
    }

    /**
     * Stores the raw string as given and parses it only to refresh the in-memory user; the access
     * token is left untouched.
     */
    public void saveUserJson(String userData) {
        user = JsonUtils.fromJson(userData, User.class);

        com.securepreferences.SecurePreferences.Editor editor = preferences.edit();
        editor.putString(ResourceUtils.getString(R.string.user_json), userData);
        editor.apply();
    }

    /**
     * Persists the user JSON and then posts a new PriceStub on the event bus; the nickname, sex
     * and avatar setters all route through here.
     */
    public void updateUser(User user) {
        this.user = user;

        final String json = JsonUtils.toJson(user);

        com.securepreferences.SecurePreferences.Editor editor = preferences.edit();
        editor.putString(ResourceUtils.getString(R.string.user_json), json);
        editor.apply();

        PriceStub priceStub = new PriceStub();
        EventBusHelper.post(priceStub);
    }

    /**
     * The name that share texts carry; empty for a visitor, who may share too.
     */
    public String getNickname() {
        return user != null ? user.nickName : "";
    }

    /**
     * Precondition: a user must be loaded, since the field is written directly on the current user
     * object.
     */
    public void setNickname(String nickname) {
        user.nickName = nickname;
        updateUser(user);
    }

    public void setSex(String sex) {
        user.sex = sex;
        updateUser(user);
    }

    public void setAvatar(String icon) {
        user.icon = icon;
        updateUser(user);
    }

    public void setAuthInfo(Area authInfo) {
        this.authInfo = authInfo;
    }

    /**
     * Removes only the user JSON and the token; praised IDs, location and auth info are kept.
     */
    public void clear() {
        com.securepreferences.SecurePreferences.Editor editor = preferences.edit();
        editor.remove(ResourceUtils.getString(R.string.user_json));
        editor.remove(ResourceUtils.getString(R.string.user_access_token));
        editor.apply();

        user = null;
        accessToken = null;
    }

    /**
     * Both values are required, so a stored user without a token counts as signed out.
     */
    public boolean isLoggedIn() {
        return user != null && accessToken != null;
    }

    /**
     * Reads the stored list, adds goodsId if praised and absent, removes it if unpraised and
     * present, then rewrites the whole list. E.g. stored 3,7 with setPraised(false, 3) writes 7,
     * and removing the last ID deletes the key.
     */
    public void setPraised(boolean praised, int goodsId) {
        List<String> ids = getPraisedIds();
        if (ids != null) {
            int position = -1;
            int i = 0;
            for (String id : ids) {
                // IDs are compared as strings because that is how they are stored.
                if (id.equals(String.valueOf(goodsId))) {
                    position = i;
                    break;
                }
                ++i;
            }
            if (praised) {
                if (position == -1) {
                    ids.add(String.valueOf(goodsId));
                }
            } else {
                if (position != -1) {
                    ids.remove(position);
                }
            }
        } else {
            // Nothing is stored yet, so a new list is started; unpraising here leaves it empty and
            // the key is removed below.
            ids = new ArrayList<>(1);
            if (praised) {
                ids.add(String.valueOf(goodsId));
            }
        }

        com.securepreferences.SecurePreferences.Editor editor = preferences.edit();
        StringBuilder builder = new StringBuilder();
        for (String id : ids) {
            builder.append(id).append(",");
        }
        // Drop the trailing comma; an empty builder means no IDs, so the key is removed instead of
        // storing an empty string.
        if (builder.length() != 0) {
            builder.deleteCharAt(builder.length() - 1);
            editor.putString(ResourceUtils.getString(R.string.user_praise), builder.toString());
            editor.apply();
        } else {
            editor.remove(ResourceUtils.getString(R.string.user_praise));
            editor.apply();
        }
    }

    /**
     * Returns a new mutable list that setPraised edits in place, or null when nothing is stored.
     */
    public List<String> getPraisedIds() {
        final String str = preferences.getString(ResourceUtils.getString(R.string.user_praise), null);
        if (!TextUtils.isEmpty(str)) {
            String[] strs;
            List<String> ids;
            // A value without a comma is a single ID, so the list is sized to 1.
            if (!str.contains(",")) {
                strs = new String[]{str};
                ids = new ArrayList<>(1);
            } else {
                strs = str.split(",");
                ids = new ArrayList<>(strs.length);
            }
            for (String s : strs) {
                ids.add(s);
            }
            return ids;
        } else {
            return null;
        }

    }
}
