package com.zenrevio.android.features.usercenter;

import android.content.DialogInterface;

final class DeleteConfirmDismissListener implements DialogInterface.OnClickListener {
    /**
     * Holds no state, so one shared instance serves every dialog; clicks go to static
     * dismissDialogC.
     */
    private static final DeleteConfirmDismissListener instance = new DeleteConfirmDismissListener();

    private DeleteConfirmDismissListener() {
    }

    public static DialogInterface.OnClickListener getInstance() {
        return instance;
    }

    @Override
    public void onClick(android.content.DialogInterface dialogInterface, int i) {
        DeleteDialogHandler.dismissDialogC(dialogInterface, i);
    }
}
