/*
 * Forwards the response to OrderListFragment.confirmReceipt to onConfirmSuccess. The result object
 * is passed on without a cast.
 */
package com.zenrevio.android.features.cart;

import callback.ResultCallback;

final class OrderListConfirmCallback implements ResultCallback {
    private final OrderListFragment owner;

    private OrderListConfirmCallback(OrderListFragment owner) {
        this.owner = owner;
    }

    public static ResultCallback create(OrderListFragment owner) {
        return new OrderListConfirmCallback(owner);
    }

    @Override
    public void onResult(Object result) {
        owner.onConfirmSuccess(result);
    }
}
