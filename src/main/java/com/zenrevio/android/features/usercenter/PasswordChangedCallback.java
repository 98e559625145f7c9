/*
 * Result callback for the password update request; its result calls
 * ChangePasswordFragment.onPasswordChanged directly, which works because that method is
 * package-visible rather than private.
 */
package com.zenrevio.android.features.usercenter;

import callback.ResultCallback;

final class PasswordChangedCallback implements ResultCallback {

    private final ChangePasswordFragment fragment;
    private PasswordChangedCallback(ChangePasswordFragment fragment) {
        this.fragment = fragment;
    }

    public static ResultCallback create(ChangePasswordFragment fragment) {
        return new PasswordChangedCallback(fragment);
    }

    @Override
    public void onResult(Object response) {
        this.fragment.onPasswordChanged(response);
    }
}
