package com.zenrevio.android.features.usercenter;

import android.content.DialogInterface;

final class CityChangeDismissListener implements DialogInterface.OnClickListener {
    /**
     * Holds no state, so one shared instance serves every dialog; clicks go to static
     * dismissDialogD.
     */
    private static final CityChangeDismissListener instance = new CityChangeDismissListener();

    private CityChangeDismissListener() {
    }

    public static DialogInterface.OnClickListener getInstance() {
        return instance;
    }

    @Override
    public void onClick(android.content.DialogInterface dialogInterface, int i) {
        CityDialogHandler.dismissDialogD(dialogInterface, i);
    }
}
