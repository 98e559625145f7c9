/*
 * Passes a dialog button or list-item click to the page's image-source handler, forwarding the
 * dialog and the clicked position unchanged.
 */
package com.zenrevio.android.features.usercenter;

import android.content.DialogInterface;

final class DialogClickForwarder implements DialogInterface.OnClickListener {
    private final UserCenterPage owner;

    private DialogClickForwarder(UserCenterPage owner) {
        this.owner = owner;
    }

    public static DialogInterface.OnClickListener create(UserCenterPage owner) {
        return new DialogClickForwarder(owner);
    }

    private static DialogInterface.OnClickListener createPrivate(UserCenterPage owner) {
        return new DialogClickForwarder(owner);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The page interprets which; this class maps no values itself.
        owner.onImageSourceChosen(dialog, which);
    }
}
