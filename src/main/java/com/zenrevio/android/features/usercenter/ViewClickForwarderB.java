/*
 * Sends a view click to the page's end-date picker method, passing the clicked view along.
 */
package com.zenrevio.android.features.usercenter;

import android.view.View;

final class ViewClickForwarderB implements View.OnClickListener {
    private final UserCenterPage owner;

    private ViewClickForwarderB(UserCenterPage owner) {
        this.owner = owner;
    }

    public static View.OnClickListener create(UserCenterPage owner) {
        return new ViewClickForwarderB(owner);
    }

    private static View.OnClickListener createPrivate(UserCenterPage owner) {
        return new ViewClickForwarderB(owner);
    }

    @Override
    public void onClick(View view) {
        // The clicked view is forwarded as is; nothing about the current date is read or held
        // here.
        owner.showEndDatePicker(view);
    }
}
