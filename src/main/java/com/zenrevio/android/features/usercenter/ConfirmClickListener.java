/*
 * Dialog button listener bound to one GoodsDataSource, forwarding each click with its dialog and
 * button index to that owner's confirm method.
 */
package com.zenrevio.android.features.usercenter;

import android.content.DialogInterface;

final class ConfirmClickListener implements DialogInterface.OnClickListener {

    private final GoodsDataSource owner;

    private ConfirmClickListener(GoodsDataSource owner) {
        this.owner = owner;
    }

    public static DialogInterface.OnClickListener create(GoodsDataSource owner) {
        return new ConfirmClickListener(owner);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.confirm(dialog, which);
    }
}
