package com.zenrevio.android.features.shop;

import callback.ResultCallback;

/**
 * Holds no state, so one shared instance forwards every value to ShopkeeperActivity.onFavoriteRemoved.
 */
final class ShopkeeperDataConsumer implements ResultCallback {
    private static final ShopkeeperDataConsumer INSTANCE = new ShopkeeperDataConsumer();

    private ShopkeeperDataConsumer() {
    }

    @Override
    public void onResult(Object value) {
        ShopkeeperActivity.onFavoriteRemoved(value);
    }

    public static ResultCallback instance() {
        return INSTANCE;
    }
}
