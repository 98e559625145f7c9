/*
 * Result callback given to the sign-out subscription in ChangePasswordFragment; whatever object
 * arrives is passed through dispatchRequestError, and the fragment then finishes its host
 * activity.
 */
package com.zenrevio.android.features.usercenter;

import callback.ResultCallback;

final class AccountFetchErrorCallback implements ResultCallback {

    private final ChangePasswordFragment fragment;
    private AccountFetchErrorCallback(ChangePasswordFragment fragment) {
        this.fragment = fragment;
    }

    public static ResultCallback create(ChangePasswordFragment fragment) {
        return new AccountFetchErrorCallback(fragment);
    }

    @Override
    public void onResult(Object object) {
        ChangePasswordFragment.dispatchRequestError(this.fragment, object);
    }
}
