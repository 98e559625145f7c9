/*
 * Adapts the OrderStatusAdapter shipping callback to OrderListFragment, passing the string
 * unchanged to owner.openDetail. Instances come only from create.
 */
package com.zenrevio.android.features.cart;

import app.adapter.OrderStatusAdapter;

final class OrderTextListener implements OrderStatusAdapter.OnShippingListener {

    private final OrderListFragment owner;

    private OrderTextListener(OrderListFragment owner) {
        this.owner = owner;
    }

    public static OrderStatusAdapter.OnShippingListener create(OrderListFragment owner) {
        return new OrderTextListener(owner);
    }

    @Override
    public void onShipping(String s) {
        owner.openDetail(s);
    }
}
