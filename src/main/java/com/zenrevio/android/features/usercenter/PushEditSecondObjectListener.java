package com.zenrevio.android.features.usercenter;

import callback.ResultCallback;

/**
 * Result callback that hands the untyped result to PushEditFragment.onAddSucceeded as it is, with no
 * cast or null check here.
 */
final class PushEditSecondObjectListener implements ResultCallback {
    private final PushEditFragment fragment;

    private PushEditSecondObjectListener(PushEditFragment fragment) {
        this.fragment = fragment;
    }

    public static ResultCallback create(PushEditFragment fragment) {
        return new PushEditSecondObjectListener(fragment);
    }

    private static ResultCallback createPrivate(PushEditFragment fragment) {
        return new PushEditSecondObjectListener(fragment);
    }

    @Override
    public void onResult(Object obj) {
        this.fragment.onAddSucceeded(obj);
    }
}
