/*
 * Delivers the getBillInfo result from OrderPaymentResultFragment.loadResult to showResult,
 * casting it to PaymentStatus. A non-null result of another type throws ClassCastException.
 */
package com.zenrevio.android.features.cart;

import app.model2.PaymentStatus;

import callback.ResultCallback;

final class PaymentResultCallback implements ResultCallback {

    private final OrderPaymentResultFragment owner;

    private PaymentResultCallback(OrderPaymentResultFragment owner) {
        this.owner = owner;
    }

    public static ResultCallback create(OrderPaymentResultFragment owner) {
        return new PaymentResultCallback(owner);
    }

    @Override
    public void onResult(Object o) {
        owner.showResult((PaymentStatus) o);
    }
}
