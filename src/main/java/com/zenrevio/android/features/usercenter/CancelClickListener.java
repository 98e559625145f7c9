/*
 * One shared dialog button listener that passes every click, with its dialog and button index
 * unchanged, to GoodsDataSource.dismissDialog.
 */
package com.zenrevio.android.features.usercenter;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener {

    private static final CancelClickListener INSTANCE = new CancelClickListener();

    private CancelClickListener() {

    }

    public static DialogInterface.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        GoodsDataSource.dismissDialog(dialog, which);
    }
}
