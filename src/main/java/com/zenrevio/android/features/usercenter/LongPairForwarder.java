package com.zenrevio.android.features.usercenter;

/**
 * This class holds no state, so one shared instance serves all callers.
 */
final class LongPairForwarder implements ImageUploader.LongPairListener {
    private static final LongPairForwarder INSTANCE = new LongPairForwarder();

    private LongPairForwarder() {
    }

    public static ImageUploader.LongPairListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onPair(long leftValue, long rightValue) {
        UserCenterPage.ignoreTimestamps(leftValue, rightValue);
    }
}
