/*
 * A single shared, stateless instance used as the name dialog's negative button. It only dismisses
 * the dialog through onDialogCancel, so cancelling sends no request and leaves the label
 * unchanged.
 */
package com.zenrevio.android.features.usercenter;

import android.content.DialogInterface;

final class NameCancelListener implements DialogInterface.OnClickListener {
    private static final NameCancelListener INSTANCE = new NameCancelListener();

    private NameCancelListener() {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        ProfileEditFragment.onDialogCancel(dialogInterface, i);
    }

    public static DialogInterface.OnClickListener getInstance() {
        return INSTANCE;
    }
}
