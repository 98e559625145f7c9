package com.zenrevio.android.features.usercenter;

import android.content.DialogInterface;

/**
 * Stateless dialog button listener shared as one instance; every click is passed with its dialog
 * and button index to FavoriteShopFragment.dismissDialog.
 */
final class DialogDismissListener implements DialogInterface.OnClickListener {

    private static final DialogDismissListener INSTANCE = new DialogDismissListener();
    private DialogDismissListener() {
    }

    public static DialogInterface.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        FavoriteShopFragment.dismissDialog(dialog, which);
    }
}
