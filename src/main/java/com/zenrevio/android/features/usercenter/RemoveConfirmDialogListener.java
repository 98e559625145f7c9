package com.zenrevio.android.features.usercenter;

import android.content.DialogInterface;

/**
 * Text and position are fixed when the listener is created; the click hands those stored values,
 * plus the dialog and button index, to openPageAgain.
 */
final class RemoveConfirmDialogListener implements DialogInterface.OnClickListener {
    private final DeleteDialogHandler owner;
    private final java.lang.String text;
    private final int position;

    private RemoveConfirmDialogListener(DeleteDialogHandler owner, java.lang.String text, int position) {
        this.owner = owner;
        this.text = text;
        this.position = position;
    }

    public static DialogInterface.OnClickListener create(DeleteDialogHandler impl, java.lang.String text, int position) {
        return new RemoveConfirmDialogListener(impl, text, position);
    }

    private static DialogInterface.OnClickListener createInternal(DeleteDialogHandler impl, java.lang.String text, int position) {
        return new RemoveConfirmDialogListener(impl, text, position);
    }

    @Override
    public void onClick(android.content.DialogInterface dialogInterface, int i) {
        owner.openPageAgain(text, position, dialogInterface, i);
    }
}
