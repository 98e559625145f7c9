/*
 * Gson model of a share result: success flag, share count, content and completion flag, plus
 * string constants naming share platforms. Being static, the constants are skipped by Gson's
 * default settings, and transient excludes them the same way.
 */
package app.model3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShareInfo {

    @SerializedName("success")
    @Expose
    public boolean success;

    @SerializedName("count")
    @Expose
    public int count; //分享次数

    @SerializedName("content")
    @Expose
    public String content; //分享内容

    /**
     * The JSON key is spelled complate; renaming the field does not change what Gson reads.
     */
    @SerializedName("complate")
    @Expose
    public boolean complete;

    //分享平台
    public static final transient String PLATFORM_MOMENTS = "moments";//朋友圈
    public static final transient String PLATFORM_FRIEND = "friend";//好友
    public static final transient String PLATFORM_SINA_WEIBO = "xinlang";//新浪微博
    public static final transient String PLATFORM_TX_WEIBO = "TXWeibo";//腾讯微博
    public static final transient String PLATFORM_QQ = "QQ";

    public static final transient String PLATFORM_QZONE = "QZone";//QQ空间

}
