/*
 * Sends a click to the page's submit handler with the clicked view.
 */
package com.zenrevio.android.features.usercenter;

import android.view.View;

final class ViewClickForwarderD implements View.OnClickListener {
    private final UserCenterPage owner;

    private ViewClickForwarderD(UserCenterPage owner) {
        this.owner = owner;
    }

    public static View.OnClickListener create(UserCenterPage owner) {
        return new ViewClickForwarderD(owner);
    }

    private static View.OnClickListener createPrivate(UserCenterPage owner) {
        return new ViewClickForwarderD(owner);
    }

    @Override
    public void onClick(View view) {
        // No state is held, so each click results in a separate submit call carrying that click's
        // view.
        owner.submit(view);
    }
}
