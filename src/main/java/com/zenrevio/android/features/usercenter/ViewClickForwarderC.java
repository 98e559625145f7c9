/*
 * Sends a click to the page's image removal handler together with the image view captured at
 * creation, so each listener created for one image identifies which image to remove.
 */
package com.zenrevio.android.features.usercenter;

import android.view.View;

final class ViewClickForwarderC implements View.OnClickListener {
    private final UserCenterPage owner;
    private final View image;

    private ViewClickForwarderC(UserCenterPage owner, View image) {
        this.owner = owner;
        this.image = image;
    }

    public static View.OnClickListener create(UserCenterPage owner, View image) {
        return new ViewClickForwarderC(owner, image);
    }

    private static View.OnClickListener createPrivate(UserCenterPage owner, View image) {
        return new ViewClickForwarderC(owner, image);
    }

    @Override
    public void onClick(View view) {
        // Argument order matters: the captured image goes first and the clicked view second.
        owner.removeImage(image, view);
    }
}
