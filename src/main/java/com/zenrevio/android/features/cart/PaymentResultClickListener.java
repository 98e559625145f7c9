/*
 * Click handler for the result screen's button. It forwards the view to
 * OrderPaymentResultFragment.goToOrders, which opens the orders screen and finishes the host.
 */
package com.zenrevio.android.features.cart;

import android.view.View;

final class PaymentResultClickListener implements View.OnClickListener {

    private final OrderPaymentResultFragment owner;

    private PaymentResultClickListener(OrderPaymentResultFragment owner) {
        this.owner = owner;
    }

    public static View.OnClickListener create(OrderPaymentResultFragment owner) {
        return new PaymentResultClickListener(owner);
    }

    @Override
    public void onClick(View view) {
        owner.goToOrders(view);
    }
}
