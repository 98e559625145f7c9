/*
 * Turns a SingleChoiceAdapter select event into an address deletion: the long item is used as the
 * address id, and the position goes with the adapter to the delete request's subscriber.
 */
package com.zenrevio.android.features.usercenter;

import adapter.SingleChoiceAdapter;

final class AddressDeleteCallback implements SingleChoiceAdapter.ItemSelectListener {

    private final AddressListFragment2 fragment;
    /**
     * The same adapter this listener is registered on, kept so the delete's subscriber works on
     * that adapter's rows.
     */
    private final SingleChoiceAdapter adapter;
    private AddressDeleteCallback(AddressListFragment2 fragment, SingleChoiceAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    public static SingleChoiceAdapter.ItemSelectListener create(AddressListFragment2 fragment,
                                                                SingleChoiceAdapter adapter) {
        return new AddressDeleteCallback(fragment, adapter);
    }

    @Override
    public void onSelect(long item, int position) {
        AddressListFragment2.dispatchDeleteAddress(this.fragment, this.adapter, item, position);
    }
}
