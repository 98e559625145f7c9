/*
 * Result callback for OrderListFragment2.loadSystemOrders: it casts the result to a raw List and
 * hands it to owner.showOrders. A non-null result that is not a List throws ClassCastException.
 */
package com.zenrevio.android.features.cart;

import callback.ResultCallback;

import java.util.List;

final class OrderListAppendCallback implements ResultCallback {

    private final OrderListFragment2 owner;

    private OrderListAppendCallback(OrderListFragment2 owner) {
        this.owner = owner;
    }

    public static ResultCallback create(OrderListFragment2 owner) {
        return new OrderListAppendCallback(owner);
    }

    @Override
    public void onResult(Object o) {
        owner.showOrders((List) o);
    }
}
