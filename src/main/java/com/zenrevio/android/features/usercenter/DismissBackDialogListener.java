/*
 * A single shared, stateless dialog button listener that closes its dialog through
 * BusinessPushCashFragment.dismissBackDialog; it is the only button of the insufficient-purse
 * error dialog.
 */
package com.zenrevio.android.features.usercenter;

import android.content.DialogInterface;

final class DismissBackDialogListener implements DialogInterface.OnClickListener {
    private static final DismissBackDialogListener INSTANCE;
    private DismissBackDialogListener() {
    }
    public static DialogInterface.OnClickListener getInstance() {
        return INSTANCE;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        BusinessPushCashFragment.dismissBackDialog(dialog, which);
    }
    static {
        INSTANCE = new DismissBackDialogListener();
    }
}
