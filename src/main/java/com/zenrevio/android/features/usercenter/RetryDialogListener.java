package com.zenrevio.android.features.usercenter;

import android.content.DialogInterface;

/**
 * Each instance is bound to one handler, so every dialog gets its own from create; clicks reach
 * openCashPage.
 */
final class RetryDialogListener implements DialogInterface.OnClickListener {
    private final AddressDialogHandler owner;

    private RetryDialogListener(AddressDialogHandler owner) {
        this.owner = owner;
    }

    public static DialogInterface.OnClickListener create(AddressDialogHandler impl) {
        return new RetryDialogListener(impl);
    }

    private static DialogInterface.OnClickListener createInternal(AddressDialogHandler impl) {
        return new RetryDialogListener(impl);
    }

    @Override
    public void onClick(android.content.DialogInterface dialogInterface, int i) {
        owner.openCashPage(dialogInterface, i);
    }
}
