/*
 * Stand-in for the Umeng share SDK's entry object (not served by any registry). The app only
 * fetches it once at start-up to set the SDK up; the share-sheet stand-in (ShareAction) needs no
 * set-up, so this just hands back the one instance.
 */
package com.umeng.socialize;

import android.content.Context;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }
}
