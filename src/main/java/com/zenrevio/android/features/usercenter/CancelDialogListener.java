package com.zenrevio.android.features.usercenter;

import android.content.DialogInterface;

final class CancelDialogListener implements DialogInterface.OnClickListener {
    /**
     * Holds no state, so one shared instance serves every dialog; clicks go to static
     * dismissDialogL.
     */
    private static final CancelDialogListener instance = new CancelDialogListener();

    private CancelDialogListener() {
    }

    public static DialogInterface.OnClickListener getInstance() {
        return instance;
    }

    @Override
    public void onClick(android.content.DialogInterface dialogInterface, int i) {
        AddressDialogHandler.dismissDialogL(dialogInterface, i);
    }
}
