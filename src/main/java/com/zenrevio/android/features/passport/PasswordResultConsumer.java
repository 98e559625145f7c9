/*
 * An RxJava Action1 that hands each emitted result unchanged to
 * PasswordResetFragment.onPasswordResetSuccess; only create can build one, because the constructor
 * is private.
 */
package com.zenrevio.android.features.passport;

final class PasswordResultConsumer implements rx.functions.Action1 {

    private final PasswordResetFragment fragment;

    private PasswordResultConsumer(PasswordResetFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(PasswordResetFragment fragment) {
        return new PasswordResultConsumer(fragment);
    }

    @Override
    public void call(Object result) {
        fragment.onPasswordResetSuccess(result);
    }
}
