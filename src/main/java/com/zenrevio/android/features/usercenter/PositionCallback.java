/*
 * Forwards MultiChoiceAdapter count changes to AddressPresenter.setSelectedState, passing the new
 * count as given.
 */
package com.zenrevio.android.features.usercenter;

import adapter.MultiChoiceAdapter;

final class PositionCallback implements MultiChoiceAdapter.CountListener {
    private final AddressPresenter owner;

    private PositionCallback(AddressPresenter owner) {
        this.owner = owner;
    }

    public static MultiChoiceAdapter.CountListener create(AddressPresenter impl) {
        return new PositionCallback(impl);
    }

    private static MultiChoiceAdapter.CountListener createInternal(AddressPresenter impl) {
        return new PositionCallback(impl);
    }

    @Override
    public void onCountChanged(int i) {
        // The count is not checked here, so zero or any other value goes straight to the
        // presenter.
        owner.setSelectedState(i);
    }
}
