/*
 * One shared instance routes every result it receives to the static
 * GoodsActivity.onFavoriteFailure. Because it holds no activity reference, the same object can
 * serve any activity.
 */
package com.zenrevio.android.features.shop;

import callback.ResultCallback;

final class GoodsSingletonListener implements ResultCallback {

    private static final GoodsSingletonListener instance = new GoodsSingletonListener();

    private GoodsSingletonListener() {
    }

    public static ResultCallback getInstance() {
        return instance;
    }

    @Override
    public void onResult(Object throwable) {
        GoodsActivity.onFavoriteFailure(throwable);
    }
}
