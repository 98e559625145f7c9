/*
 * Result callback that casts the server reply to a List and hands it to
 * OrderCouponFragment.showCoupons.
 */
package com.zenrevio.android.features.cart;

import callback.ResultCallback;

import java.util.List;

final class CartListConsumer implements ResultCallback {
        private final OrderCouponFragment owner;

        private CartListConsumer(OrderCouponFragment owner) {
                this.owner = owner;
        }

        private static ResultCallback forOwner(OrderCouponFragment owner) {
                return new CartListConsumer(owner);
        }

        @Override
        public void onResult(Object result) {
                // The cast is unchecked, so a reply that is not a List throws ClassCastException
                // here.
                this.owner.showCoupons((List) result);

        }

        public static ResultCallback create(OrderCouponFragment owner) {
                return forOwner(owner);
        }
}
