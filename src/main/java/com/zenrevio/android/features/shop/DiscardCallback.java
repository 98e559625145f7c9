/*
 * Single shared ResultCallback that hands every result to ShopBusinessActivity.onFavoriteAdded.
 * The constructor is private, so get() is the only source.
 */
package com.zenrevio.android.features.shop;

import callback.ResultCallback;

final class DiscardCallback implements ResultCallback {

    private final static DiscardCallback INSTANCE = new DiscardCallback();

    private DiscardCallback() {
    }

    public static ResultCallback get() {
        return INSTANCE;
    }

    @Override
    public void onResult(Object o) {
        ShopBusinessActivity.onFavoriteAdded(o);
    }
}
