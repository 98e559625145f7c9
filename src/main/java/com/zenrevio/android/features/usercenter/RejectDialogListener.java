package com.zenrevio.android.features.usercenter;

import android.content.DialogInterface;

final class RejectDialogListener implements DialogInterface.OnClickListener {
    /**
     * Holds no state, so one shared instance serves every dialog; clicks go to static
     * dismissDialogI.
     */
    private static final RejectDialogListener instance = new RejectDialogListener();

    private RejectDialogListener() {
    }

    public static DialogInterface.OnClickListener getInstance() {
        return instance;
    }

    @Override
    public void onClick(android.content.DialogInterface dialogInterface, int i) {
        AddressDialogHandler.dismissDialogI(dialogInterface, i);
    }
}
