/*
 * Turns a click into showStartDatePicker on the page passed to create; UserCenterPage sets it as
 * the binding's image listener, so that view opens the start-date step.
 */
package com.zenrevio.android.features.usercenter;

import android.view.View;

final class ImageAddClickListener implements View.OnClickListener {
    private final UserCenterPage owner;

    private ImageAddClickListener(UserCenterPage owner) {
        this.owner = owner;
    }

    public static View.OnClickListener create(UserCenterPage owner) {
        return new ImageAddClickListener(owner);
    }

    @Override
    public void onClick(View v) {
        owner.showStartDatePicker(v);
    }
}
