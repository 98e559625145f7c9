/*
 * Stand-in for the Umeng share SDK's platform enum (not served by any registry). The app offers
 * WeChat chats, WeChat moments and Sina Weibo; any other app picked in the share sheet is MORE.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    SINA,
    MORE
}
