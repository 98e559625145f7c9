/*
 * Result callback that casts the result to a raw List and passes it to
 * OrderListFragment.showOrders. A non-null result that is not a List throws ClassCastException.
 */
package com.zenrevio.android.features.cart;

import callback.ResultCallback;

import java.util.List;

final class OrderListListener implements ResultCallback {

    private final OrderListFragment owner;

    private OrderListListener(OrderListFragment owner) {
        this.owner = owner;
    }

    public static ResultCallback create(OrderListFragment owner) {
        return new OrderListListener(owner);
    }

    @Override
    public void onResult(Object o) {
        owner.showOrders((List) o);
    }
}
