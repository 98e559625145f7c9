/*
 * Stand-in for the share result callback of the Umeng share SDK (not served by any registry),
 * written from the app's listeners: result, error and cancel, each with the target platform.
 */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface UMShareListener {
    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable throwable);

    void onCancel(SHARE_MEDIA platform);
}
