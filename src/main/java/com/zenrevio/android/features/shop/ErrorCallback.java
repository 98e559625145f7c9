/*
 * Single shared ResultCallback that hands every result to ShopBusinessActivity.onFavoriteRemoved.
 * The constructor is private, so get() is the only source.
 */
package com.zenrevio.android.features.shop;

import callback.ResultCallback;

final class ErrorCallback implements ResultCallback {

    private final static ErrorCallback INSTANCE = new ErrorCallback();

    private ErrorCallback() {
    }

    public static ResultCallback get() {
        return INSTANCE;
    }

    @Override
    public void onResult(Object o) {
        ShopBusinessActivity.onFavoriteRemoved(o);
    }
}
