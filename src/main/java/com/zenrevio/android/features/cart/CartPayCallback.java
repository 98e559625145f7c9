/*
 * Casts an async result to OrderSubmitRequest and delivers it to
 * CheckoutFragment.applyPaymentSummary. A result of any other type throws ClassCastException,
 * while null passes through the cast.
 */
package com.zenrevio.android.features.cart;

import app.model3.OrderSubmitRequest;
import callback.ResultCallback;

final class CartPayCallback implements ResultCallback {
    private final CheckoutFragment owner;

    private CartPayCallback(CheckoutFragment owner) {
        this.owner = owner;
    }

    public static ResultCallback create(CheckoutFragment owner) {
        return new CartPayCallback(owner);
    }

    @Override
    public void onResult(Object result) {
        owner.applyPaymentSummary((OrderSubmitRequest) result);
    }
}
