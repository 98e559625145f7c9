/*
 * Holds one BusinessPushCashFragment and, on a dialog button press, calls its finishActivity,
 * which dismisses the dialog and then finishes the host activity; it is used as the leave dialog's
 * positive button.
 */
package com.zenrevio.android.features.usercenter;

import android.content.DialogInterface;

final class FinishClickListener implements DialogInterface.OnClickListener {
    private final BusinessPushCashFragment fragment;
    private FinishClickListener(BusinessPushCashFragment fragment) {
        this.fragment = fragment;
    }
    public static DialogInterface.OnClickListener create(BusinessPushCashFragment fragment) {
        return new FinishClickListener(fragment);
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.fragment.finishActivity(dialog, which);
    }
}
