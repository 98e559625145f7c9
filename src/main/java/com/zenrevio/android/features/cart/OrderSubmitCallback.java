/*
 * Adapts the untyped ResultCallback to one CheckoutFragment, casting each result to
 * OrderSubmitRequest and passing it to applyTotalSummary; any other type throws
 * ClassCastException.
 */
package com.zenrevio.android.features.cart;

import callback.ResultCallback;
import app.model3.OrderSubmitRequest;

final class OrderSubmitCallback implements ResultCallback {
    private final CheckoutFragment fragment;

    private OrderSubmitCallback(CheckoutFragment checkoutFragment) {
        this.fragment = checkoutFragment;
    }

    /**
     * A new adapter is made on each call, bound to the given fragment.
     */
    public static ResultCallback create(CheckoutFragment checkoutFragment) {
        return new OrderSubmitCallback(checkoutFragment);
    }

    private static ResultCallback newInstance(CheckoutFragment checkoutFragment) {
        return new OrderSubmitCallback(checkoutFragment);
    }

    @Override
    public void onResult(Object obj) {
        this.fragment.applyTotalSummary((OrderSubmitRequest) obj);
    }
}
