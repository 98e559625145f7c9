/*
 * Adapts the untyped ResultCallback to one CheckoutFragment: each result is cast to OrderSummary
 * and handed to onPayResultFromDetail, so a result of any other type throws ClassCastException.
 */
package com.zenrevio.android.features.cart;

import callback.ResultCallback;
import app.model2.OrderSummary;

final class OrderPayCallback implements ResultCallback {
    private final CheckoutFragment fragment;

    private OrderPayCallback(CheckoutFragment checkoutFragment) {
        this.fragment = checkoutFragment;
    }

    /**
     * Returns a new adapter on each call.
     */
    public static ResultCallback create(CheckoutFragment checkoutFragment) {
        return new OrderPayCallback(checkoutFragment);
    }

    private static ResultCallback newInstance(CheckoutFragment checkoutFragment) {
        return new OrderPayCallback(checkoutFragment);
    }

    @Override
    public void onResult(Object obj) {
        this.fragment.onPayResultFromDetail((OrderSummary) obj);
    }
}
