/*
 * Adapts the OrderStatusAdapter payment callback to OrderListFragment, passing both strings
 * unchanged and in the same order to owner.openExpress. Instances come only from create.
 */
package com.zenrevio.android.features.cart;

import app.adapter.OrderStatusAdapter;

final class OrderPairListener implements OrderStatusAdapter.OnPaymentListener {

    private final OrderListFragment owner;

    private OrderPairListener(OrderListFragment owner) {
        this.owner = owner;
    }

    public static OrderStatusAdapter.OnPaymentListener create(OrderListFragment owner) {
        return new OrderPairListener(owner);
    }

    @Override
    public void onPayment(String s, String s1) {
        owner.openExpress(s, s1);
    }
}
