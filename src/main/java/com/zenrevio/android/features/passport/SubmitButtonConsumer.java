/*
 * Action1 that casts each emitted value to Boolean and forwards it to updateSubmitButton on its
 * fragment; the payment-password stream subscribes it. A value that is not a Boolean throws
 * ClassCastException.
 */
package com.zenrevio.android.features.passport;

import rx.functions.Action1;

final class SubmitButtonConsumer implements Action1 {
    private final PasswordResetFragment fragment;

    private SubmitButtonConsumer(PasswordResetFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(PasswordResetFragment fragment) {
        return new SubmitButtonConsumer(fragment);
    }

    private static Action1 createInstance(PasswordResetFragment fragment) {
        return new SubmitButtonConsumer(fragment);
    }

    @Override
    public void call(Object thing) {
        fragment.updateSubmitButton((Boolean) thing);
    }
}
