/*
 * Turns a result callback into a call to AddressPresenter.showList.
 */
package com.zenrevio.android.features.usercenter;

import callback.ResultCallback;

/**
 * 加载数据回调
 */
final class ListLoadCallback implements ResultCallback {
    private final AddressPresenter owner;

    private ListLoadCallback(AddressPresenter owner) {
        this.owner = owner;
    }

    public static ResultCallback create(AddressPresenter impl) {
        return new ListLoadCallback(impl);
    }

    private static ResultCallback createInternal(AddressPresenter impl) {
        return new ListLoadCallback(impl);
    }

    @Override
    public void onResult(java.lang.Object object) {
        // The result is cast to a raw List; a non-List result throws ClassCastException here,
        // while null passes through as null.
        owner.showList((java.util.List) object);
    }
}
