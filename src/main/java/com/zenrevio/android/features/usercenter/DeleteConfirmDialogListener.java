package com.zenrevio.android.features.usercenter;

import android.content.DialogInterface;

/**
 * Text and position are fixed when the listener is created; the click hands those stored values,
 * plus the dialog and button index, to openPage.
 */
final class DeleteConfirmDialogListener implements DialogInterface.OnClickListener {
    private final DeleteDialogHandler owner;
    private final java.lang.String text;
    private final int position;

    private DeleteConfirmDialogListener(DeleteDialogHandler owner, java.lang.String text, int position) {
        this.owner = owner;
        this.text = text;
        this.position = position;
    }

    public static DialogInterface.OnClickListener create(DeleteDialogHandler impl, java.lang.String text, int position) {
        return new DeleteConfirmDialogListener(impl, text, position);
    }

    private static DialogInterface.OnClickListener createInternal(DeleteDialogHandler impl, java.lang.String text, int position) {
        return new DeleteConfirmDialogListener(impl, text, position);
    }

    @Override
    public void onClick(android.content.DialogInterface dialogInterface, int i) {
        owner.openPage(text, position, dialogInterface, i);
    }
}
