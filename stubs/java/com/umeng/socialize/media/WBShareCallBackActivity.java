/*
 * Stand-in for the Umeng share SDK's Sina Weibo callback screen (not served by any registry), the
 * base of the app's WBShareActivity. Shares go through Android's share sheet here (see ShareAction),
 * so no Weibo reply ever comes back to this screen: it closes at once.
 */
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

public class WBShareCallBackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
