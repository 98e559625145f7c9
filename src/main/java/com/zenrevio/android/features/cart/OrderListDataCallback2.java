/*
 * Result callback for OrderListFragment2.loadAllOrders: it casts the result to a raw List and
 * passes it to owner.appendOrders. A non-null result that is not a List throws ClassCastException.
 */
package com.zenrevio.android.features.cart;

import callback.ResultCallback;

import java.util.List;

final class OrderListDataCallback2 implements ResultCallback {

    private final OrderListFragment2 owner;

    private OrderListDataCallback2(OrderListFragment2 owner) {
        this.owner = owner;
    }

    public static ResultCallback create(OrderListFragment2 owner) {
        return new OrderListDataCallback2(owner);
    }

    @Override
    public void onResult(Object o) {
        owner.appendOrders((List) o);
    }
}
