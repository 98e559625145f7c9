/*
 * Bridges CartAdapter2's select event to CheckoutFragment. The id and item list go unchanged to
 * the two-argument showCouponDialog, not the three-argument overload that CartItemsDialogCallback
 * uses.
 */
package com.zenrevio.android.features.cart;

import app.adapter.CartAdapter2;

import java.util.List;

final class CartCountCallback implements CartAdapter2.OnCartSelectListener {
    private final CheckoutFragment owner;

    private CartCountCallback(CheckoutFragment owner) {
        this.owner = owner;
    }

    public static CartAdapter2.OnCartSelectListener create(CheckoutFragment owner) {
        return new CartCountCallback(owner);
    }

    @Override
    public void onSelected(Integer id, List items) {
        owner.showCouponDialog(id, items);
    }
}
