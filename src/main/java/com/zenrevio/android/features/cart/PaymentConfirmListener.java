/*
 * Binds a dialog button to one CheckoutFragment: each click passes the dialog and the button index
 * to that fragment's onPaymentPasswordConfirmed. Unlike the cancel listener, it keeps a fragment
 * reference, so create makes a new instance for each fragment.
 */
package com.zenrevio.android.features.cart;

import android.content.DialogInterface;

final class PaymentConfirmListener implements DialogInterface.OnClickListener {
    /**
     * The fragment whose confirm handler each click reaches.
     */
    private final CheckoutFragment fragment;

    private PaymentConfirmListener(CheckoutFragment checkoutFragment) {
        this.fragment = checkoutFragment;
    }

    /**
     * Returns a new listener bound to the given fragment on each call.
     */
    public static DialogInterface.OnClickListener create(CheckoutFragment checkoutFragment) {
        return new PaymentConfirmListener(checkoutFragment);
    }

    private static DialogInterface.OnClickListener newInstance(CheckoutFragment checkoutFragment) {
        return new PaymentConfirmListener(checkoutFragment);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.fragment.onPaymentPasswordConfirmed(dialogInterface, i);
    }
}
