/*
 * Bridges a dialog button click to AddressDialogHandler.openBuyPage, passing the dialog and the
 * clicked button index unchanged.
 */
package com.zenrevio.android.features.usercenter;

import android.content.DialogInterface;

final class AcceptDialogListener implements DialogInterface.OnClickListener {
    /**
     * Fixed at construction; each listener from create wraps exactly one handler and holds nothing
     * else.
     */
    private final AddressDialogHandler owner;

    private AcceptDialogListener(AddressDialogHandler owner) {
        this.owner = owner;
    }

    public static DialogInterface.OnClickListener create(AddressDialogHandler impl) {
        return new AcceptDialogListener(impl);
    }

    private static DialogInterface.OnClickListener createInternal(AddressDialogHandler impl) {
        return new AcceptDialogListener(impl);
    }

    @Override
    public void onClick(android.content.DialogInterface dialogInterface, int i) {
        owner.openBuyPage(dialogInterface, i);
    }
}
