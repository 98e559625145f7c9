/*
 * Adapter item-click listener that passes the position, item and view unchanged to
 * OrderCouponFragment.onItemClick.
 */
package com.zenrevio.android.features.cart;

import android.view.View;

import com.zenrevio.android.features.BaseAdapter;

final class CartItemClickRelay implements BaseAdapter.ItemClickListener {
    /**
     * The fragment that receives every click; it is fixed when the relay is built.
     */
    private final OrderCouponFragment owner;

    private CartItemClickRelay(OrderCouponFragment owner) {
        this.owner = owner;
    }

    private static BaseAdapter.ItemClickListener forOwner(OrderCouponFragment owner) {
        return new CartItemClickRelay(owner);
    }

    @Override
    public void onItemClick(int position, Object item, View view) {
        this.owner.onItemClick(position, item, view);

    }

    /**
     * This is the only way to build a relay, because the constructor and forOwner are private.
     */
    public static BaseAdapter.ItemClickListener create(OrderCouponFragment owner) {
        return forOwner(owner);
    }
}
