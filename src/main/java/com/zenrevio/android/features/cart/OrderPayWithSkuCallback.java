/*
 * Adapts the untyped ResultCallback to one CheckoutFragment, casting each result to OrderSummary
 * and passing it to onPayResultFromSettlement; any other result type throws ClassCastException at
 * the cast.
 */
package com.zenrevio.android.features.cart;

import callback.ResultCallback;
import app.model2.OrderSummary;

final class OrderPayWithSkuCallback implements ResultCallback {
    private final CheckoutFragment fragment;

    private OrderPayWithSkuCallback(CheckoutFragment checkoutFragment) {
        this.fragment = checkoutFragment;
    }

    /**
     * A new adapter is made on each call, bound to the given fragment.
     */
    public static ResultCallback create(CheckoutFragment checkoutFragment) {
        return new OrderPayWithSkuCallback(checkoutFragment);
    }

    private static ResultCallback newInstance(CheckoutFragment checkoutFragment) {
        return new OrderPayWithSkuCallback(checkoutFragment);
    }

    @Override
    public void onResult(Object obj) {
        this.fragment.onPayResultFromSettlement((OrderSummary) obj);
    }
}
