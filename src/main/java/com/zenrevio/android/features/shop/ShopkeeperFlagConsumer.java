/*
 * Adapts a ShopkeeperActivity to ResultCallback so each result reaches updateFavorite as a Boolean
 * flag.
 */
package com.zenrevio.android.features.shop;

import callback.ResultCallback;

final class ShopkeeperFlagConsumer implements ResultCallback {
    private final ShopkeeperActivity target;

    private ShopkeeperFlagConsumer(ShopkeeperActivity target) {
        this.target = target;
    }

    @Override
    public void onResult(Object value) {
        // A value that is not a Boolean throws ClassCastException here.
        target.updateFavorite((Boolean) value);
    }

    public static ResultCallback create(ShopkeeperActivity target) {
        return new ShopkeeperFlagConsumer(target);
    }
}
