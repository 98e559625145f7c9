/*
 * Click listener for the start time button. It forwards to onStartTimeClick, which opens the date
 * picker only once the allowed time range has loaded.
 */
package com.zenrevio.android.features.usercenter;

import android.view.View;

final class StartTimeClickListener implements View.OnClickListener {
    private final BusinessPushEditFragment owner;

    private StartTimeClickListener(BusinessPushEditFragment owner) {
        this.owner = owner;
    }

    public static View.OnClickListener create(BusinessPushEditFragment owner) {
        return new StartTimeClickListener(owner);
    }

    @Override
    public void onClick(View view) {
        owner.onStartTimeClick(view);
    }
}
