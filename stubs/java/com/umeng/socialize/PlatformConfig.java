/*
 * Stand-in for the Umeng share SDK's platform key settings (not served by any registry). The app
 * sets its WeChat app id and secret here; the stand-in shares through Android's share sheet, which
 * needs no platform keys, so they are only kept.
 */
package com.umeng.socialize;

public class PlatformConfig {
    private static String weixinAppId;
    private static String weixinAppSecret;

    private PlatformConfig() {
    }

    public static void setWeixin(String appId, String appSecret) {
        weixinAppId = appId;
        weixinAppSecret = appSecret;
    }
}
