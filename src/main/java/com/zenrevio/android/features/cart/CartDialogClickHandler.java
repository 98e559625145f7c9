/*
 * Dialog click listener that stores a position and an orderId when it is built, so the dialog
 * itself holds no state.
 */
package com.zenrevio.android.features.cart;

import android.content.DialogInterface;

final class CartDialogClickHandler implements DialogInterface.OnClickListener {
    private final CheckoutFragment owner;
    private final int position;
    private final Integer orderId;

    private CartDialogClickHandler(CheckoutFragment owner, int position, Integer orderId) {
        this.owner = owner;
        this.position = position;
        this.orderId = orderId;
    }

    public static DialogInterface.OnClickListener create(CheckoutFragment owner, int position, Integer orderId) {
        return new CartDialogClickHandler(owner, position, orderId);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The stored values go first, then the dialog and the clicked index, which is the order
        // onCouponSelected takes them in.
        owner.onCouponSelected(position, orderId, dialog, which);
    }
}
