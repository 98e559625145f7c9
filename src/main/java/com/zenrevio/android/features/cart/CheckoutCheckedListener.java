/*
 * Check-change listener for CheckoutFragment's balance checkbox. It forwards every toggle to
 * onBalanceChecked, whether the user made it or setChecked made it in code.
 */
package com.zenrevio.android.features.cart;

import android.widget.CompoundButton;

final class CheckoutCheckedListener implements CompoundButton.OnCheckedChangeListener {
        private final CheckoutFragment owner;

        private CheckoutCheckedListener(CheckoutFragment owner) {
                this.owner = owner;
        }

        private static CompoundButton.OnCheckedChangeListener forOwner(CheckoutFragment owner) {
                return new CheckoutCheckedListener(owner);
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The button and the new state go through unchanged, and the fragment decides
                // which recalculation to start.
                this.owner.onBalanceChecked(buttonView, isChecked);

        }

        public static CompoundButton.OnCheckedChangeListener create(CheckoutFragment owner) {
                return forOwner(owner);
        }
}
