/*
 * Result callback for one of CheckoutFragment's retail recalculations. It casts the reply to
 * OrderSubmitRequest and passes it to applyCouponSummary, which refreshes the total, the items and
 * balanceEnough.
 */
package com.zenrevio.android.features.cart;

import callback.ResultCallback;

import app.model3.OrderSubmitRequest;

final class CheckoutSummaryConsumer implements ResultCallback {
            private final CheckoutFragment owner;

            private CheckoutSummaryConsumer(CheckoutFragment owner) {
                        this.owner = owner;
                    }

            private static ResultCallback forOwner(CheckoutFragment owner) {
                        return new CheckoutSummaryConsumer(owner);
                    }

            @Override
            public void onResult(Object result) {
                        // A reply of any other type throws ClassCastException at this cast.
                        this.owner.applyCouponSummary((OrderSubmitRequest) result);

                    }

            public static ResultCallback create(CheckoutFragment owner) {
                        return forOwner(owner);
                    }
        }
