package com.zenrevio.android.features.shop;

import callback.ResultCallback;

/**
 * Holds no state, so one shared instance forwards every value to the static
 * ShopkeeperActivity.onFavoriteAdded.
 */
final class ShopkeeperEventConsumer implements ResultCallback {
    private static final ShopkeeperEventConsumer INSTANCE = new ShopkeeperEventConsumer();

    private ShopkeeperEventConsumer() {
    }

    @Override
    public void onResult(Object value) {
        ShopkeeperActivity.onFavoriteAdded(value);
    }

    public static ResultCallback instance() {
        return INSTANCE;
    }
}
