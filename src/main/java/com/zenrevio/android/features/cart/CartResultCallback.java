/*
 * Casts an async result to OrderSummary and delivers it to CheckoutFragment.onPayResultFromCart. A
 * result of any other type throws ClassCastException, while null passes through the cast.
 */
package com.zenrevio.android.features.cart;

import app.model2.OrderSummary;
import callback.ResultCallback;

final class CartResultCallback implements ResultCallback {
    private final CheckoutFragment owner;

    private CartResultCallback(CheckoutFragment owner) {
        this.owner = owner;
    }

    public static ResultCallback create(CheckoutFragment owner) {
        return new CartResultCallback(owner);
    }

    @Override
    public void onResult(Object result) {
        owner.onPayResultFromCart((OrderSummary) result);
    }
}
