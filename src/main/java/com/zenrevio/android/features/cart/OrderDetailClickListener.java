package com.zenrevio.android.features.cart;

import android.view.View;

/**
 * Click listener bound as the binding's select listener; it forwards to onHeaderClick, which opens
 * the office selector.
 */
final class OrderDetailClickListener implements View.OnClickListener {
        private final OrderDetailFragment2 owner;

        private OrderDetailClickListener(OrderDetailFragment2 owner) {
                this.owner = owner;
        }

        private static View.OnClickListener forOwner(OrderDetailFragment2 owner) {
                return new OrderDetailClickListener(owner);
        }

        @Override
        public void onClick(View view) {
                this.owner.onHeaderClick(view);

        }

        public static View.OnClickListener create(OrderDetailFragment2 owner) {
                return forOwner(owner);
        }
}
