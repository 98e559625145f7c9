/*
 * A single shared instance that closes the dialog through
 * BusinessPushCashFragment.dismissPayDialog; it backs the cancel button of the bail payment
 * confirmation, so no pay request is sent.
 */
package com.zenrevio.android.features.usercenter;

import android.content.DialogInterface;

final class DismissPayDialogListener implements DialogInterface.OnClickListener {
    private static final DismissPayDialogListener INSTANCE;
    private DismissPayDialogListener() {
    }
    public static DialogInterface.OnClickListener getInstance() {
        return INSTANCE;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        BusinessPushCashFragment.dismissPayDialog(dialog, which);
    }
    static {
        INSTANCE = new DismissPayDialogListener();
    }
}
