/*
 * Negative-button handler for the message delete dialog; it only dismisses the dialog through
 * MessageListFragment3.dismissDialog. It holds no state, so one shared instance serves every
 * dialog.
 */
package com.zenrevio.android.features.usercenter;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {
    private static final DismissDialogListener INSTANCE =
            new DismissDialogListener();

    private DismissDialogListener() {
    }

    public static DialogInterface.OnClickListener get() {
        return INSTANCE;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MessageListFragment3.dismissDialog(dialog, which);
    }
}
