package com.zenrevio.android.features.cart;

import app.model3.OrderSubmitRequest;
import callback.ResultCallback;

/**
 * Hands the buy-now preview (an OrderSubmitRequest) to applyGoodsSummary; any other result type fails the cast.
 */
final class CartCancelCallback implements ResultCallback {
    private final CheckoutFragment owner;

    private CartCancelCallback(CheckoutFragment owner) {
        this.owner = owner;
    }

    public static ResultCallback create(CheckoutFragment owner) {
        return new CartCancelCallback(owner);
    }

    @Override
    public void onResult(Object result) {
        owner.applyGoodsSummary((OrderSubmitRequest) result);
    }
}
