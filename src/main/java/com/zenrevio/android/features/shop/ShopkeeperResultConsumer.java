package com.zenrevio.android.features.shop;

import app.model3.ShopHome;

import callback.ResultCallback;

/**
 * Forwards each result to showShop; the value must be a ShopHome or the cast throws
 * ClassCastException.
 */
final class ShopkeeperResultConsumer implements ResultCallback {
    private final ShopkeeperActivity target;

    private ShopkeeperResultConsumer(ShopkeeperActivity target) {
        this.target = target;
    }

    @Override
    public void onResult(Object value) {
        target.showShop((ShopHome) value);
    }

    public static ResultCallback create(ShopkeeperActivity target) {
        return new ShopkeeperResultConsumer(target);
    }
}
