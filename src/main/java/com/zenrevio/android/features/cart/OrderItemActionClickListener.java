/*
 * Binds one OrderDetail to a row's ItemHolder, so that a click passes both that item and the
 * clicked view to holder.onActionClicked. The item is captured in create, so each row needs its
 * own instance.
 */
package com.zenrevio.android.features.cart;

import android.view.View;

import app.model2.OrderDetail;

final class OrderItemActionClickListener implements View.OnClickListener {

    private final OrderDetailFragment3.ItemHolder holder;
    private final OrderDetail item;

    private OrderItemActionClickListener(OrderDetailFragment3.ItemHolder holder, OrderDetail item) {
        this.holder = holder;
        this.item = item;
    }

    public static View.OnClickListener create(OrderDetailFragment3.ItemHolder holder, OrderDetail item) {
        return new OrderItemActionClickListener(holder, item);
    }

    @Override
    public void onClick(View view) {
        holder.onActionClicked(item, view);
    }
}
