package com.zenrevio.android.features.usercenter;

import android.content.DialogInterface;

final class CityConfirmDismissListener implements DialogInterface.OnClickListener {
    /**
     * Holds no state, so one shared instance serves every dialog; clicks go to static
     * dismissDialogC.
     */
    private static final CityConfirmDismissListener instance = new CityConfirmDismissListener();

    private CityConfirmDismissListener() {
    }

    public static DialogInterface.OnClickListener getInstance() {
        return instance;
    }

    @Override
    public void onClick(android.content.DialogInterface dialogInterface, int i) {
        CityDialogHandler.dismissDialogC(dialogInterface, i);
    }
}
