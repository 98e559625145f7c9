package com.zenrevio.android.features.usercenter;

import android.content.DialogInterface;

/**
 * Text and position are fixed when the listener is created; the click hands those stored values,
 * plus the dialog and button index, to openPageAgain.
 */
final class CityChangeDialogListener implements DialogInterface.OnClickListener {
    private final CityDialogHandler owner;
    private final java.lang.String text;
    private final int position;

    private CityChangeDialogListener(CityDialogHandler owner, java.lang.String text, int position) {
        this.owner = owner;
        this.text = text;
        this.position = position;
    }

    public static DialogInterface.OnClickListener create(CityDialogHandler impl, java.lang.String text, int position) {
        return new CityChangeDialogListener(impl, text, position);
    }

    private static DialogInterface.OnClickListener createInternal(CityDialogHandler impl, java.lang.String text, int position) {
        return new CityChangeDialogListener(impl, text, position);
    }

    @Override
    public void onClick(android.content.DialogInterface dialogInterface, int i) {
        owner.openPageAgain(text, position, dialogInterface, i);
    }
}
