/*
 * Click listener for the end time button. It forwards the click to onEndTimeClick on the owning
 * fragment, which opens the end date picker.
 */
package com.zenrevio.android.features.usercenter;

import android.view.View;

final class EndTimeClickListener implements View.OnClickListener {
    private final BusinessPushEditFragment owner;

    private EndTimeClickListener(BusinessPushEditFragment owner) {
        this.owner = owner;
    }

    public static View.OnClickListener create(BusinessPushEditFragment owner) {
        return new EndTimeClickListener(owner);
    }

    @Override
    public void onClick(View view) {
        owner.onEndTimeClick(view);
    }
}
