/*
 * Sends a view click to CheckoutFragment.openAddressPicker along with the clicked view. Each
 * instance is bound to one fragment and is made only through create.
 */
package com.zenrevio.android.features.cart;

import android.view.View;

final class CartRefreshClickHandler implements View.OnClickListener {
    private final CheckoutFragment owner;

    private CartRefreshClickHandler(CheckoutFragment owner) {
        this.owner = owner;
    }

    public static View.OnClickListener create(CheckoutFragment owner) {
        return new CartRefreshClickHandler(owner);
    }

    @Override
    public void onClick(View view) {
        owner.openAddressPicker(view);
    }
}
