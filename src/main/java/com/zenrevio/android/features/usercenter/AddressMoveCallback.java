/*
 * Selection listener that turns a change of the adapter's chosen row into a default-address swap:
 * the old and new positions go, with the adapter, to AddressListFragment2.swapDefaultAddress,
 * which updates both rows and sends the new default.
 */
package com.zenrevio.android.features.usercenter;

import adapter.SingleChoiceAdapter;

final class AddressMoveCallback implements SingleChoiceAdapter.SelectionListener {

    private final AddressListFragment2 fragment;
    private final SingleChoiceAdapter adapter;
    private AddressMoveCallback(AddressListFragment2 fragment, SingleChoiceAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    public static SingleChoiceAdapter.SelectionListener create(AddressListFragment2 fragment,
                                                               SingleChoiceAdapter adapter) {
        return new AddressMoveCallback(fragment, adapter);
    }

    @Override
    public void onSelectionChanged(int oldPosition, int position) {
        AddressListFragment2.dispatchSwapDefaultAddress(this.fragment, this.adapter, oldPosition, position);
    }
}
