/*
 * Result callback for the service-order preview that casts the reply to CheckoutInfo and passes it
 * to CheckoutFragment.applyConsumerInfo.
 */
package com.zenrevio.android.features.cart;

import callback.ResultCallback;

import app.model3.CheckoutInfo;

final class CheckoutUserInfoConsumer implements ResultCallback {
    private final CheckoutFragment owner;

    private CheckoutUserInfoConsumer(CheckoutFragment owner) {
        this.owner = owner;
    }

    private static ResultCallback forOwner(CheckoutFragment owner) {
        return new CheckoutUserInfoConsumer(owner);
    }

    @Override
    public void onResult(Object result) {
        // A reply of any other type throws ClassCastException here.
        this.owner.applyConsumerInfo((CheckoutInfo) result);

    }

    public static ResultCallback create(CheckoutFragment owner) {
        return forOwner(owner);
    }
}
