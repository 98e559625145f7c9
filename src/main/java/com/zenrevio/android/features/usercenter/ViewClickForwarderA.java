/*
 * Sends a click on a view to the page's add-image handler, passing the clicked view along.
 */
package com.zenrevio.android.features.usercenter;

import android.view.View;

final class ViewClickForwarderA implements View.OnClickListener {
    private final UserCenterPage owner;

    private ViewClickForwarderA(UserCenterPage owner) {
        this.owner = owner;
    }

    public static View.OnClickListener create(UserCenterPage owner) {
        return new ViewClickForwarderA(owner);
    }

    private static View.OnClickListener createPrivate(UserCenterPage owner) {
        return new ViewClickForwarderA(owner);
    }

    @Override
    public void onClick(View view) {
        // Only the owner is captured, so any view this listener is set on triggers the same
        // handler.
        owner.onAddImageClick(view);
    }
}
