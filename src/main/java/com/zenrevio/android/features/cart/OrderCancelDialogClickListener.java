/*
 * Listener for the cancel-reason dialog, built by OrderListFragment.showCancelDialog with the
 * order id fixed at creation. Any item click calls cancelOrder with that id, the dialog and the
 * clicked index.
 */
package com.zenrevio.android.features.cart;

import android.content.DialogInterface;

final class OrderCancelDialogClickListener implements DialogInterface.OnClickListener {
    private final OrderListFragment owner;
    private final long orderId;

    private OrderCancelDialogClickListener(OrderListFragment owner, long orderId) {
        this.owner = owner;
        this.orderId = orderId;
    }

    public static DialogInterface.OnClickListener create(OrderListFragment owner, long orderId) {
        return new OrderCancelDialogClickListener(owner, orderId);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.cancelOrder(orderId, dialog, which);
    }
}
