package com.zenrevio.android.features.usercenter;

import android.content.DialogInterface;

final class CloseDialogListener implements DialogInterface.OnClickListener {
    /**
     * Holds no state, so one shared instance serves every dialog; clicks go to static
     * dismissDialogF.
     */
    private static final CloseDialogListener instance = new CloseDialogListener();

    private CloseDialogListener() {
    }

    public static DialogInterface.OnClickListener getInstance() {
        return instance;
    }

    @Override
    public void onClick(android.content.DialogInterface dialogInterface, int i) {
        AddressDialogHandler.dismissDialogF(dialogInterface, i);
    }
}
