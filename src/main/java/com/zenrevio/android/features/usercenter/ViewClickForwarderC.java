package com.zenrevio.android.features.usercenter;

import android.view.View;

/**
 * Holds the view given at creation and passes it to removeImage first. The clicked view goes
 * second, so keep that order.
 */
final class ViewClickForwarderC implements View.OnClickListener {
    private final UserCenterPage owner;
    private final View argument0;

    private ViewClickForwarderC(UserCenterPage owner, View argument0) {
        this.owner = owner;
        this.argument0 = argument0;
    }

    public static View.OnClickListener create(UserCenterPage owner, View argument0) {
        return new ViewClickForwarderC(owner, argument0);
    }

    private static View.OnClickListener createPrivate(UserCenterPage owner, View argument0) {
        return new ViewClickForwarderC(owner, argument0);
    }

    @Override
    public void onClick(View view) {
        owner.removeImage(argument0, view);
    }
}
