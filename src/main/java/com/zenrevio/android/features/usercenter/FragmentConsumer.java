package com.zenrevio.android.features.usercenter;

import android.support.v4.app.Fragment;

import callback.ResultCallback;

/**
 * Hands each fragment result to clearData of the BusinessPushActivity captured at creation.
 */
final class FragmentConsumer implements ResultCallback {
    private final BusinessPushActivity activity;

    private FragmentConsumer(BusinessPushActivity activity) {
        this.activity = activity;
    }

    public static ResultCallback create(BusinessPushActivity activity) {
        return new FragmentConsumer(activity);
    }

    @Override
    public void onResult(Object t) {
        activity.clearData((Fragment) t);
    }
}
