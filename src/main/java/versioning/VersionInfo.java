/*
 * Gson model of version data holding platform, url, version code and the isForce and isUpdate
 * flags, each mapped to the JSON key of the same name.
 */
package versioning;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 版本信息
 */

public class VersionInfo {
    @Expose
    @SerializedName("platform")
    public String platform;
    @Expose
    @SerializedName("url")
    public String url;
    @Expose
    @SerializedName("versionCode")
    public int versionCode;
    @Expose
    @SerializedName("isForce")
    public boolean isForce;
    @Expose
    @SerializedName("isUpdate")
    public boolean isUpdate;
}
