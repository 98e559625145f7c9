package com.zenrevio.android.features.usercenter;

import android.content.DialogInterface;

/**
 * Text and position are fixed when the listener is created; the click hands those stored values,
 * plus the dialog and button index, to onConfirm.
 */
final class ItemConfirmDialogListener implements DialogInterface.OnClickListener {
    private final AddressDialogHandler owner;
    private final java.lang.String text;
    private final int position;

    private ItemConfirmDialogListener(AddressDialogHandler owner, java.lang.String text, int position) {
        this.owner = owner;
        this.text = text;
        this.position = position;
    }

    public static DialogInterface.OnClickListener create(AddressDialogHandler impl, java.lang.String text, int position) {
        return new ItemConfirmDialogListener(impl, text, position);
    }

    private static DialogInterface.OnClickListener createInternal(AddressDialogHandler impl, java.lang.String text, int position) {
        return new ItemConfirmDialogListener(impl, text, position);
    }

    @Override
    public void onClick(android.content.DialogInterface dialogInterface, int i) {
        owner.onConfirm(text, position, dialogInterface, i);
    }
}
