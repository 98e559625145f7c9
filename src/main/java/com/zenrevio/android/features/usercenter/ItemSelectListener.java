/*
 * Relays a MultiChoiceAdapter item tap to AddressPresenter.onItemClick, passing the tapped
 * Activity2 object and its index without changing either.
 */
package com.zenrevio.android.features.usercenter;

import app.model2.Activity2;
import adapter.MultiChoiceAdapter;

/**
 * 选择item监听
 */
final class ItemSelectListener implements MultiChoiceAdapter.ItemClickListener {
    /**
     * Set once through create; a listener serves only the presenter it was built with.
     */
    private final AddressPresenter owner;

    private ItemSelectListener(AddressPresenter owner) {
        this.owner = owner;
    }

    public static MultiChoiceAdapter.ItemClickListener create(AddressPresenter impl) {
        return new ItemSelectListener(impl);
    }

    private static MultiChoiceAdapter.ItemClickListener createInternal(AddressPresenter impl) {
        return new ItemSelectListener(impl);
    }

    @Override
    public void onItemClick(Activity2 object, int i) {
        owner.onItemClick(object, i);
    }
}
