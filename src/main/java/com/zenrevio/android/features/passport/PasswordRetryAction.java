/*
 * An RxJava Action0 that takes no value and calls disableCodeButton on the held fragment each time
 * it runs; the private constructor leaves create as the only factory.
 */
package com.zenrevio.android.features.passport;

final class PasswordRetryAction implements rx.functions.Action0 {
    private final PasswordResetFragment fragment;

    private PasswordRetryAction(PasswordResetFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action0 create(PasswordResetFragment fragment) {
        return new PasswordRetryAction(fragment);
    }

    @Override
    public void call() {
        fragment.disableCodeButton();
    }
}
