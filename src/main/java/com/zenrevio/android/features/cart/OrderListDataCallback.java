/*
 * Forwards the response to OrderListFragment.cancelOrder to onCancelSuccess. The result is passed
 * on uncast, and onCancelSuccess only uses the call itself as the sign of success.
 */
package com.zenrevio.android.features.cart;

import callback.ResultCallback;

final class OrderListDataCallback implements ResultCallback {
    private final OrderListFragment owner;

    private OrderListDataCallback(OrderListFragment owner) {
        this.owner = owner;
    }

    public static ResultCallback create(OrderListFragment owner) {
        return new OrderListDataCallback(owner);
    }

    @Override
    public void onResult(Object result) {
        owner.onCancelSuccess(result);
    }
}
