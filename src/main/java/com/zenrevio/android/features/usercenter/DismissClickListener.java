/*
 * A single shared instance that closes the dialog through BusinessPushCashFragment.dismissDialog;
 * it is the cancel button of the leave-confirmation dialog, so cancelling keeps the user on the
 * payment screen.
 */
package com.zenrevio.android.features.usercenter;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {
    private static final DismissClickListener INSTANCE;
    private DismissClickListener() {
    }
    public static DialogInterface.OnClickListener getInstance() {
        return INSTANCE;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        BusinessPushCashFragment.dismissDialog(dialog, which);
    }
    static {
        INSTANCE = new DismissClickListener();
    }
}
