/*
 * Click listener for the address form's save button; each click reaches
 * AddressEditFragment.onSaveClick, which sends an add or update request depending on whether an
 * address was passed in.
 */
package com.zenrevio.android.features.usercenter;

import android.view.View;

final class AddressSaveClickListener implements View.OnClickListener {

    private final AddressEditFragment fragment;
    private AddressSaveClickListener(AddressEditFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(AddressEditFragment fragment) {
        return new AddressSaveClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        AddressEditFragment.dispatchSaveClick(this.fragment, view);
    }
}
