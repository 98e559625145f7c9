/*
 * Adapts OrderAdapter2's delivery toggle to CheckoutFragment: each toggle passes its checked state
 * unchanged to the fragment's onBalanceToggled. Instances come only from create, which binds one
 * fragment.
 */
package com.zenrevio.android.features.cart;

import app.adapter.OrderAdapter2;

final class CartBooleanCallback implements OrderAdapter2.DeliveryToggleListener {
    private final CheckoutFragment owner;

    private CartBooleanCallback(CheckoutFragment owner) {
        this.owner = owner;
    }

    public static OrderAdapter2.DeliveryToggleListener create(CheckoutFragment owner) {
        return new CartBooleanCallback(owner);
    }

    @Override
    public void onDeliveryToggled(boolean checked) {
        owner.onBalanceToggled(checked);
    }
}
