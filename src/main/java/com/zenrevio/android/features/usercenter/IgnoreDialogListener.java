package com.zenrevio.android.features.usercenter;

import android.content.DialogInterface;

final class IgnoreDialogListener implements DialogInterface.OnClickListener {
    /**
     * Holds no state, so one shared instance serves every dialog; clicks go to static
     * dismissDialogK.
     */
    private static final IgnoreDialogListener instance = new IgnoreDialogListener();

    private IgnoreDialogListener() {
    }

    public static DialogInterface.OnClickListener getInstance() {
        return instance;
    }

    @Override
    public void onClick(android.content.DialogInterface dialogInterface, int i) {
        AddressDialogHandler.dismissDialogK(dialogInterface, i);
    }
}
