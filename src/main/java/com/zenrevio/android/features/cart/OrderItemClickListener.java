/*
 * Adapts BaseAdapter.ItemClickListener to OrderListFragment by passing position, item and view
 * unchanged to owner.onOrderAction. The private constructor leaves create as the only way to
 * obtain one.
 */
package com.zenrevio.android.features.cart;

import android.view.View;

import com.zenrevio.android.features.BaseAdapter;

final class OrderItemClickListener implements BaseAdapter.ItemClickListener {

    private final OrderListFragment owner;

    private OrderItemClickListener(OrderListFragment owner) {
        this.owner = owner;
    }

    public static BaseAdapter.ItemClickListener create(OrderListFragment owner) {
        return new OrderItemClickListener(owner);
    }

    @Override
    public void onItemClick(int i, Object o, View view) {
        owner.onOrderAction(i, o, view);
    }
}
