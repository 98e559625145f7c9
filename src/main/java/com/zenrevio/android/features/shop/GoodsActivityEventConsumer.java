/*
 * Wraps a GoodsActivity in a ResultCallback so that each result value goes unchanged to that
 * activity's onCartInsertSuccess; every create() call builds a new wrapper that holds the
 * activity.
 */
package com.zenrevio.android.features.shop;

import callback.ResultCallback;

final class GoodsActivityEventConsumer implements ResultCallback {
    private final GoodsActivity target;

    private GoodsActivityEventConsumer(GoodsActivity target) {
        this.target = target;
    }

    @Override
    public void onResult(Object value) {
        target.onCartInsertSuccess(value);
    }

    public static ResultCallback create(GoodsActivity target) {
        return new GoodsActivityEventConsumer(target);
    }
}
