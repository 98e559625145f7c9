package com.zenrevio.android.features.usercenter;

import android.content.DialogInterface;

final class BackDialogListener implements DialogInterface.OnClickListener {
    /**
     * Holds no state, so one shared instance serves every dialog; clicks go to static
     * dismissDialogG.
     */
    private static final BackDialogListener instance = new BackDialogListener();

    private BackDialogListener() {
    }

    public static DialogInterface.OnClickListener getInstance() {
        return instance;
    }

    @Override
    public void onClick(android.content.DialogInterface dialogInterface, int i) {
        AddressDialogHandler.dismissDialogG(dialogInterface, i);
    }
}
