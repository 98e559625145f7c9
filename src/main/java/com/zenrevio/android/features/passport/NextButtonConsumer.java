package com.zenrevio.android.features.passport;

import ei.c_2;

/**
 * Forwards each emitted value to updateNextButton, which drives the same submitButton. Values must
 * be Boolean.
 */
final class NextButtonConsumer implements c_2 {
    private final PasswordResetFragment fragment;

    private NextButtonConsumer(PasswordResetFragment fragment) {
        this.fragment = fragment;
    }

    public static c_2 create(PasswordResetFragment fragment) {
        return new NextButtonConsumer(fragment);
    }

    private static c_2 createInstance(PasswordResetFragment fragment) {
        return new NextButtonConsumer(fragment);
    }

    @Override
    public void a(Object thing) {
        fragment.updateNextButton((Boolean) thing);
    }
}
