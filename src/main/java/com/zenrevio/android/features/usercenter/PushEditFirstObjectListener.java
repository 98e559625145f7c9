package com.zenrevio.android.features.usercenter;

import callback.ResultCallback;

/**
 * Result callback that hands the untyped result to PushEditFragment.onAddSucceededNotify as it is, with no
 * cast or null check here.
 */
final class PushEditFirstObjectListener implements ResultCallback {
    private final PushEditFragment fragment;

    private PushEditFirstObjectListener(PushEditFragment fragment) {
        this.fragment = fragment;
    }

    public static ResultCallback create(PushEditFragment fragment) {
        return new PushEditFirstObjectListener(fragment);
    }

    private static ResultCallback createPrivate(PushEditFragment fragment) {
        return new PushEditFirstObjectListener(fragment);
    }

    @Override
    public void onResult(Object obj) {
        this.fragment.onAddSucceededNotify(obj);
    }
}
