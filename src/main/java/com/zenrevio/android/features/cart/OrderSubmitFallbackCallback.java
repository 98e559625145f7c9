/*
 * Adapts the untyped ResultCallback to one CheckoutFragment, casting each result to
 * OrderSubmitRequest and passing it to applyShippingSummary; a result of any other type throws
 * ClassCastException at the cast.
 */
package com.zenrevio.android.features.cart;

import callback.ResultCallback;
import app.model3.OrderSubmitRequest;

final class OrderSubmitFallbackCallback implements ResultCallback {
    private final CheckoutFragment fragment;

    private OrderSubmitFallbackCallback(CheckoutFragment checkoutFragment) {
        this.fragment = checkoutFragment;
    }

    /**
     * A new adapter is made on each call, bound to the given fragment.
     */
    public static ResultCallback create(CheckoutFragment checkoutFragment) {
        return new OrderSubmitFallbackCallback(checkoutFragment);
    }

    private static ResultCallback newInstance(CheckoutFragment checkoutFragment) {
        return new OrderSubmitFallbackCallback(checkoutFragment);
    }

    @Override
    public void onResult(Object obj) {
        this.fragment.applyShippingSummary((OrderSubmitRequest) obj);
    }
}
