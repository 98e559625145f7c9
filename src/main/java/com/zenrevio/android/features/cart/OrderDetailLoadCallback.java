/*
 * Receives the response to OrderDetailFragment.loadOrder, casts it to OrderDetail and hands it to
 * showOrder, which fills the layout. A result of another type throws ClassCastException.
 */
package com.zenrevio.android.features.cart;

import app.model2.OrderDetail;
import callback.ResultCallback;

final class OrderDetailLoadCallback implements ResultCallback {
    private final OrderDetailFragment owner;

    private OrderDetailLoadCallback(OrderDetailFragment owner) {
        this.owner = owner;
    }

    public static ResultCallback create(OrderDetailFragment owner) {
        return new OrderDetailLoadCallback(owner);
    }

    @Override
    public void onResult(Object result) {
        owner.showOrder((OrderDetail) result);
    }
}
