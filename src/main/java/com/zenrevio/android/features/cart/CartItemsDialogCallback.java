/*
 * Bridges OrderAdapter2's coupon event to CheckoutFragment. The id, the items and the row position
 * the adapter reported all go unchanged to the three-argument showCouponDialog.
 */
package com.zenrevio.android.features.cart;

import app.adapter.OrderAdapter2;

import java.util.List;

final class CartItemsDialogCallback implements OrderAdapter2.OnCouponSelectListener {
    private final CheckoutFragment owner;

    private CartItemsDialogCallback(CheckoutFragment owner) {
        this.owner = owner;
    }

    public static OrderAdapter2.OnCouponSelectListener create(CheckoutFragment owner) {
        return new CartItemsDialogCallback(owner);
    }

    @Override
    public void onCouponSelected(Integer id, List items, int position) {
        owner.showCouponDialog(id, items, position);
    }
}
