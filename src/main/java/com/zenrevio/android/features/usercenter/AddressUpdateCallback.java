/*
 * Result callback for the update-address request; any result reaches
 * AddressEditFragment.onUpdateSuccess via dispatchUpdateSuccess, which shows the update toast and
 * goes back.
 */
package com.zenrevio.android.features.usercenter;

import callback.ResultCallback;

final class AddressUpdateCallback implements ResultCallback {

    private final AddressEditFragment fragment;
    private AddressUpdateCallback(AddressEditFragment fragment) {
        this.fragment = fragment;
    }

    public static ResultCallback create(AddressEditFragment fragment) {
        return new AddressUpdateCallback(fragment);
    }

    @Override
    public void onResult(Object response) {
        AddressEditFragment.dispatchUpdateSuccess(this.fragment, response);
    }
}
