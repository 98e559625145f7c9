/*
 * Keeps the AddressListFragment2 it was created with. On each emission it passes that fragment and
 * the emitted value to the static AddressListFragment2.dispatchUpdateToast.
 */
package com.zenrevio.android.features.usercenter;

final class OwnerConsumer implements rx.functions.Action1 {
    private final AddressListFragment2 presenter;

    private OwnerConsumer(AddressListFragment2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object obj) {
        AddressListFragment2.dispatchUpdateToast(this.presenter, obj);
    }

    public static rx.functions.Action1 create(AddressListFragment2 presenter) {
        return new OwnerConsumer(presenter);
    }
}
