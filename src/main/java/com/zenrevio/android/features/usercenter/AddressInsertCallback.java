/*
 * Result callback for the add-address request; any result reaches
 * AddressEditFragment.onInsertSuccess via dispatchInsertSuccess, which toasts and navigates back
 * without inspecting the response.
 */
package com.zenrevio.android.features.usercenter;

import callback.ResultCallback;

final class AddressInsertCallback implements ResultCallback {

    private final AddressEditFragment fragment;
    private AddressInsertCallback(AddressEditFragment fragment) {
        this.fragment = fragment;
    }

    public static ResultCallback create(AddressEditFragment fragment) {
        return new AddressInsertCallback(fragment);
    }

    @Override
    public void onResult(Object response) {
        AddressEditFragment.dispatchInsertSuccess(this.fragment, response);
    }
}
