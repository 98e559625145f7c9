package com.zenrevio.android.features.share;

import com.umeng.socialize.media.u_2;

/**
 * Declares no members of its own; everything it does is inherited.
 */
public class WBShareActivity extends u_2 {
}
