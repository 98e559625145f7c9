/*
 * Adapts the OrderStatusAdapter receipt callback to OrderListFragment. onReceipt carries no data,
 * so owner.showReturnDialog is called with no argument.
 */
package com.zenrevio.android.features.cart;

import app.adapter.OrderStatusAdapter;

final class OrderVoidListener implements OrderStatusAdapter.OnReceiptListener {

    private final OrderListFragment owner;

    private OrderVoidListener(OrderListFragment owner) {
        this.owner = owner;
    }

    public static OrderStatusAdapter.OnReceiptListener create(OrderListFragment owner) {
        return new OrderVoidListener(owner);
    }

    @Override
    public void onReceipt() {
        owner.showReturnDialog();
    }
}
