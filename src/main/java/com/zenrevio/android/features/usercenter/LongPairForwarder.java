/*
 * Shared listener that forwards upload progress pairs to a static handler on the page.
 */
package com.zenrevio.android.features.usercenter;

import upload.LongPairListener;

final class LongPairForwarder implements LongPairListener {
    /**
     * One instance serves every caller of getInstance, since the listener holds no per-owner
     * state.
     */
    private static final LongPairForwarder INSTANCE = new LongPairForwarder();

    private LongPairForwarder() {
    }

    public static LongPairListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onProgress(long leftValue, long rightValue) {
        UserCenterPage.onUploadProgress(leftValue, rightValue);
    }
}
