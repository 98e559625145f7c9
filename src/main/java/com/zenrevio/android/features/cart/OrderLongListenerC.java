/*
 * Adapts the OrderStatusAdapter cancel callback to OrderListFragment: the long argument is passed
 * unchanged to owner.showCancelDialog. Instances come only from create.
 */
package com.zenrevio.android.features.cart;

import app.adapter.OrderStatusAdapter;

final class OrderLongListenerC implements OrderStatusAdapter.OnCancelListener {

    private final OrderListFragment owner;

    private OrderLongListenerC(OrderListFragment owner) {
        this.owner = owner;
    }

    public static OrderStatusAdapter.OnCancelListener create(OrderListFragment owner) {
        return new OrderLongListenerC(owner);
    }

    @Override
    public void onCancel(long l) {
        owner.showCancelDialog(l);
    }
}
