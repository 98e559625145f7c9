/*
 * Click listener that showOrder binds to the detail layout. It keeps the OrderDetail it was
 * created with, so a click always opens tracking for that order through openExpress.
 */
package com.zenrevio.android.features.cart;

import android.view.View;

import app.model2.OrderDetail;

final class OrderExpressClickListener implements View.OnClickListener {
    private final OrderDetailFragment owner;
    private final OrderDetail order;

    private OrderExpressClickListener(OrderDetailFragment owner, OrderDetail order) {
        this.owner = owner;
        this.order = order;
    }

    public static View.OnClickListener create(OrderDetailFragment owner, OrderDetail order) {
        return new OrderExpressClickListener(owner, order);
    }

    @Override
    public void onClick(View view) {
        owner.openExpress(order, view);
    }
}
