package com.zenrevio.android.features.usercenter;

import callback.ResultCallback;

/**
 * Result callback that hands the untyped result to PushEditFragment.onUpdateSucceededNotify as it is, with no
 * cast or null check here.
 */
final class PushEditThirdObjectListener implements ResultCallback {
    private final PushEditFragment fragment;

    private PushEditThirdObjectListener(PushEditFragment fragment) {
        this.fragment = fragment;
    }

    public static ResultCallback create(PushEditFragment fragment) {
        return new PushEditThirdObjectListener(fragment);
    }

    private static ResultCallback createPrivate(PushEditFragment fragment) {
        return new PushEditThirdObjectListener(fragment);
    }

    @Override
    public void onResult(Object obj) {
        this.fragment.onUpdateSucceededNotify(obj);
    }
}
