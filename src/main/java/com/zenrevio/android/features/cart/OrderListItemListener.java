/*
 * Routes a row click from OrderAdapter to OrderListFragment2.onItemClick with position, item and
 * view unchanged; that method casts the item to OrderInfo and opens its detail.
 */
package com.zenrevio.android.features.cart;

import android.view.View;

import com.zenrevio.android.features.BaseAdapter;

final class OrderListItemListener implements BaseAdapter.ItemClickListener {

    private final OrderListFragment2 owner;

    private OrderListItemListener(OrderListFragment2 owner) {
        this.owner = owner;
    }

    public static BaseAdapter.ItemClickListener create(OrderListFragment2 owner) {
        return new OrderListItemListener(owner);
    }

    @Override
    public void onItemClick(int i, Object o, View view) {
        owner.onItemClick(i, o, view);
    }
}
