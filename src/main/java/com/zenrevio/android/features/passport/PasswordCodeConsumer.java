/*
 * Adapts PasswordResetFragment to an RxJava Action1 by forwarding each emitted value unchanged to
 * onVerifyCodeSent; the private constructor leaves create as the only way to build one.
 */
package com.zenrevio.android.features.passport;

final class PasswordCodeConsumer implements rx.functions.Action1 {

    private final PasswordResetFragment fragment;

    private PasswordCodeConsumer(PasswordResetFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(PasswordResetFragment fragment) {
        return new PasswordCodeConsumer(fragment);
    }

    @Override
    public void call(Object object) {
        fragment.onVerifyCodeSent(object);
    }
}
