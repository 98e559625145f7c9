/*
 * Row-click listener that AddressListFragment2 registers only in UserSettingActivity.TYPE_ADDRESS;
 * it forwards position, row object and view to dispatchItemClick, which returns a tapped
 * ShippingAddress to the calling activity as JSON.
 */
package com.zenrevio.android.features.usercenter;

import android.view.View;

import com.zenrevio.android.features.BaseAdapter;

final class AddItemClickCallback implements BaseAdapter.ItemClickListener {

    private final AddressListFragment2 fragment;
    private AddItemClickCallback(AddressListFragment2 fragment) {
        this.fragment = fragment;
    }

    public static BaseAdapter.ItemClickListener create(AddressListFragment2 fragment) {
        return new AddItemClickCallback(fragment);
    }

    @Override
    public void onItemClick(int position, Object object, View view) {
        AddressListFragment2.dispatchItemClick(this.fragment, position, object, view);
    }
}
