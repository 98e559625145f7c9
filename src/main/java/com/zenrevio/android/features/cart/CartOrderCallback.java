/*
 * Casts an async result to OrderSummary and delivers it to CheckoutFragment.onPayResultFromDetail.
 * A result of any other type throws ClassCastException, while null passes through the cast.
 */
package com.zenrevio.android.features.cart;

import app.model2.OrderSummary;
import callback.ResultCallback;

final class CartOrderCallback implements ResultCallback {
    private final CheckoutFragment owner;

    private CartOrderCallback(CheckoutFragment owner) {
        this.owner = owner;
    }

    public static ResultCallback create(CheckoutFragment owner) {
        return new CartOrderCallback(owner);
    }

    @Override
    public void onResult(Object result) {
        owner.onPayResultFromDetail((OrderSummary) result);
    }
}
