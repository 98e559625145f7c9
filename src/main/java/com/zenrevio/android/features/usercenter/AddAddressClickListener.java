/*
 * Click listener bound as the address list's add handler; each click reaches
 * AddressListFragment2.onAddClick through its static entry point, which asks UserSettingActivity
 * to show the address detail with no address.
 */
package com.zenrevio.android.features.usercenter;

import android.view.View;

final class AddAddressClickListener implements View.OnClickListener {

    private final AddressListFragment2 fragment;
    private AddAddressClickListener(AddressListFragment2 fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(AddressListFragment2 fragment) {
        return new AddAddressClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        AddressListFragment2.dispatchAddClick(this.fragment, view);
    }
}
