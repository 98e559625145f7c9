/*
 * Forwards every dialog button click to the static CheckoutFragment.onPaymentPasswordCancelled,
 * passing the dialog and the button index on unchanged.
 */
package com.zenrevio.android.features.cart;

import android.content.DialogInterface;

final class PaymentCancelListener implements DialogInterface.OnClickListener {
    /**
     * One shared instance serves every dialog, since the listener holds no state.
     */
    private static final PaymentCancelListener INSTANCE = new PaymentCancelListener();

    private PaymentCancelListener() {
    }

    public static DialogInterface.OnClickListener instance() {
        return INSTANCE;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        CheckoutFragment.onPaymentPasswordCancelled(dialogInterface, i);
    }
}
