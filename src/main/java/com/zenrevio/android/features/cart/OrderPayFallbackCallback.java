/*
 * Adapts the untyped ResultCallback to one CheckoutFragment, casting each result to OrderSummary
 * and passing it to onPayResultFromCoupon; a result of another type throws ClassCastException.
 */
package com.zenrevio.android.features.cart;

import callback.ResultCallback;
import app.model2.OrderSummary;

final class OrderPayFallbackCallback implements ResultCallback {
    private final CheckoutFragment fragment;

    private OrderPayFallbackCallback(CheckoutFragment checkoutFragment) {
        this.fragment = checkoutFragment;
    }

    /**
     * A new adapter is made on each call, bound to the given fragment.
     */
    public static ResultCallback create(CheckoutFragment checkoutFragment) {
        return new OrderPayFallbackCallback(checkoutFragment);
    }

    private static ResultCallback newInstance(CheckoutFragment checkoutFragment) {
        return new OrderPayFallbackCallback(checkoutFragment);
    }

    @Override
    public void onResult(Object obj) {
        this.fragment.onPayResultFromCoupon((OrderSummary) obj);
    }
}
