/*
 * An RxJava Action1 that passes every emitted response straight to the held fragment's
 * onPayPasswordChangeSuccess. Instances come only from create, because the constructor is private.
 */
package com.zenrevio.android.features.passport;

final class PasswordCountdownConsumer implements rx.functions.Action1 {
    private final PasswordResetFragment fragment;

    private PasswordCountdownConsumer(PasswordResetFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(PasswordResetFragment fragment) {
        return new PasswordCountdownConsumer(fragment);
    }

    @Override
    public void call(Object response) {
        fragment.onPayPasswordChangeSuccess(response);
    }
}
