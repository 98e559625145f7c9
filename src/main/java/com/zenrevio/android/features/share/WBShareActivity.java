/*
 * Adds nothing to the share callback activity from the Umeng library it extends.
 */
package com.zenrevio.android.features.share;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class WBShareActivity extends WBShareCallBackActivity {
}
