/*
 * Adapts the OrderStatusAdapter return callback to OrderListFragment: the long argument is passed
 * unchanged to owner.confirmReceipt. Instances come only from create.
 */
package com.zenrevio.android.features.cart;

import app.adapter.OrderStatusAdapter;

final class OrderLongListenerB implements OrderStatusAdapter.OnReturnListener {

    private final OrderListFragment owner;

    private OrderLongListenerB(OrderListFragment owner) {
        this.owner = owner;
    }

    public static OrderStatusAdapter.OnReturnListener create(OrderListFragment owner) {
        return new OrderLongListenerB(owner);
    }

    @Override
    public void onReturn(long l) {
        owner.confirmReceipt(l);
    }
}
