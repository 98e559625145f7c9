/*
 * Action listener that forwards a row's ShippingAddress to AddressListFragment2.onAddressSelected,
 * which asks UserSettingActivity to show the detail form for that address; no row position is
 * passed along.
 */
package com.zenrevio.android.features.usercenter;

import adapter.SingleChoiceAdapter;
import app.model2.ShippingAddress;

final class AddressSelectCallback2 implements SingleChoiceAdapter.ItemActionListener {

    private final AddressListFragment2 fragment;
    private AddressSelectCallback2(AddressListFragment2 fragment) {
        this.fragment = fragment;
    }

    public static SingleChoiceAdapter.ItemActionListener create(AddressListFragment2 fragment) {
        return new AddressSelectCallback2(fragment);
    }

    @Override
    public void onAction(ShippingAddress address) {
        AddressListFragment2.dispatchAddressSelected(this.fragment, address);
    }
}
