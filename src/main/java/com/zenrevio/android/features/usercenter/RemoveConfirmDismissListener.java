package com.zenrevio.android.features.usercenter;

import android.content.DialogInterface;

final class RemoveConfirmDismissListener implements DialogInterface.OnClickListener {
    /**
     * Holds no state, so one shared instance serves every dialog; clicks go to static
     * dismissDialogD.
     */
    private static final RemoveConfirmDismissListener instance = new RemoveConfirmDismissListener();

    private RemoveConfirmDismissListener() {
    }

    public static DialogInterface.OnClickListener getInstance() {
        return instance;
    }

    @Override
    public void onClick(android.content.DialogInterface dialogInterface, int i) {
        DeleteDialogHandler.dismissDialogD(dialogInterface, i);
    }
}
