/*
 * Supplies one shared, stateless ResultCallback that passes every result value unchanged to the
 * static GoodsActivity.onSpecialtyChecked; instance() always returns that same object.
 */
package com.zenrevio.android.features.shop;

import callback.ResultCallback;

final class GoodsActivityDataConsumer implements ResultCallback {
    private static final GoodsActivityDataConsumer INSTANCE = new GoodsActivityDataConsumer();

    private GoodsActivityDataConsumer() {
    }

    @Override
    public void onResult(Object value) {
        GoodsActivity.onSpecialtyChecked(value);
    }

    public static ResultCallback instance() {
        return INSTANCE;
    }
}
