package com.zenrevio.android.features.passport;

import ei.c_2;

/**
 * Forwards each emitted value to updateSubmitButton. It keeps a reference to the fragment for as
 * long as it is held.
 */
final class SubmitButtonConsumer implements c_2 {
    private final PasswordResetFragment fragment;

    private SubmitButtonConsumer(PasswordResetFragment fragment) {
        this.fragment = fragment;
    }

    public static c_2 create(PasswordResetFragment fragment) {
        return new SubmitButtonConsumer(fragment);
    }

    private static c_2 createInstance(PasswordResetFragment fragment) {
        return new SubmitButtonConsumer(fragment);
    }

    @Override
    public void a(Object thing) {
        // The value must be a Boolean; anything else throws ClassCastException.
        fragment.updateSubmitButton((Boolean) thing);
    }
}
