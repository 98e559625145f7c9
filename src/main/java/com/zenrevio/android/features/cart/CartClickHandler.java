/*
 * Routes a view click to CheckoutFragment.onSubmitClick and passes the clicked view along. The
 * constructor is private, so instances come only from create.
 */
package com.zenrevio.android.features.cart;

import android.view.View;

final class CartClickHandler implements View.OnClickListener {
    private final CheckoutFragment owner;

    private CartClickHandler(CheckoutFragment owner) {
        this.owner = owner;
    }

    public static View.OnClickListener create(CheckoutFragment owner) {
        return new CartClickHandler(owner);
    }

    @Override
    public void onClick(View view) {
        owner.onSubmitClick(view);
    }
}
