/*
 * Root-view click handler for OrderListFragment2. It passes the view to reload(View), which clears
 * the list, resets the page to 1 and loads again.
 */
package com.zenrevio.android.features.cart;

import android.view.View;

final class OrderListReloadClickListener implements View.OnClickListener {

    private final OrderListFragment2 owner;

    private OrderListReloadClickListener(OrderListFragment2 owner) {
        this.owner = owner;
    }

    public static View.OnClickListener create(OrderListFragment2 owner) {
        return new OrderListReloadClickListener(owner);
    }

    @Override
    public void onClick(View view) {
        owner.reload(view);
    }
}
