package com.zenrevio.android.features.usercenter;

import java.lang.invoke.LambdaForm$Hidden;

import callback.ResultCallback;

/**
 * Result callback that hands the untyped result to PushEditFragment.access$7700 as it is, with no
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
    @LambdaForm$Hidden
    public void onResult(Object obj) {
        PushEditFragment.access$7700(this.fragment, obj);
    }
}
