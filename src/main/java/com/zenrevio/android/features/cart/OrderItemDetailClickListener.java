/*
 * View click handler that forwards the clicked view to ItemHolder.onDetailClicked. Unlike
 * OrderItemActionClickListener it carries no item, only the holder given to create.
 */
package com.zenrevio.android.features.cart;

import android.view.View;

final class OrderItemDetailClickListener implements View.OnClickListener {

    private final OrderDetailFragment3.ItemHolder holder;

    private OrderItemDetailClickListener(OrderDetailFragment3.ItemHolder holder) {
        this.holder = holder;
    }

    public static View.OnClickListener create(OrderDetailFragment3.ItemHolder holder) {
        return new OrderItemDetailClickListener(holder);
    }

    @Override
    public void onClick(View view) {
        holder.onDetailClicked(view);
    }
}
