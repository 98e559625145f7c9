package com.zenrevio.android.features.cart;

import android.view.View;

/**
 * Click listener bound as the submit listener once the order loads. It forwards to
 * onDeliveryClick, which checks for a selected office and submits the delivery.
 */
final class DeliverySubmitClickListener implements View.OnClickListener {
            private final OrderDetailLoadCallback2 owner;

            private DeliverySubmitClickListener(OrderDetailLoadCallback2 owner) {
                        this.owner = owner;
                    }

            private static View.OnClickListener forOwner(OrderDetailLoadCallback2 owner) {
                        return new DeliverySubmitClickListener(owner);
                    }

            @Override
            public void onClick(View view) {
                        this.owner.onDeliveryClick(view);

                    }

            public static View.OnClickListener create(OrderDetailLoadCallback2 owner) {
                        return forOwner(owner);
                    }
        }
