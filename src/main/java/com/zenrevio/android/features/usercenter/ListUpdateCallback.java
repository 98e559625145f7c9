/*
 * Passes a result to AddressPresenter.refreshList after casting it to a raw List.
 */
package com.zenrevio.android.features.usercenter;

import callback.ResultCallback;

/**
 * 刷新数据接口回调
 */
final class ListUpdateCallback implements ResultCallback {
    private final AddressPresenter owner;

    private ListUpdateCallback(AddressPresenter owner) {
        this.owner = owner;
    }

    public static ResultCallback create(AddressPresenter impl) {
        return new ListUpdateCallback(impl);
    }

    private static ResultCallback createInternal(AddressPresenter impl) {
        return new ListUpdateCallback(impl);
    }

    @Override
    public void onResult(java.lang.Object object) {
        // A non-List result fails with ClassCastException before refreshList runs; a null result
        // reaches it as null.
        owner.refreshList((java.util.List) object);
    }
}
