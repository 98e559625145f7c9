/*
 * Adapts the OrderStatusAdapter comment callback to OrderListFragment: the long argument is passed
 * unchanged to owner.openEvaluate. Instances come only from create.
 */
package com.zenrevio.android.features.cart;

import app.adapter.OrderStatusAdapter;

final class OrderLongListenerA implements OrderStatusAdapter.OnCommentListener {

    private final OrderListFragment owner;

    private OrderLongListenerA(OrderListFragment owner) {
        this.owner = owner;
    }

    public static OrderStatusAdapter.OnCommentListener create(OrderListFragment owner) {
        return new OrderLongListenerA(owner);
    }

    @Override
    public void onComment(long l) {
        owner.openEvaluate(l);
    }
}
