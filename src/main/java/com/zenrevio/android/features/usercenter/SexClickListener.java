/*
 * Passes a view click on to ProfileEditFragment.onSexClick, which shows the sex dialog. That
 * dialog is built on the first call with a preselected index and then reused.
 */
package com.zenrevio.android.features.usercenter;

import android.view.View;

final class SexClickListener implements View.OnClickListener {
    private final ProfileEditFragment fragment;

    private SexClickListener(ProfileEditFragment profileEditFragment) {
        this.fragment = profileEditFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onSexClick(view);
    }

    public static View.OnClickListener create(ProfileEditFragment profileEditFragment) {
        return new SexClickListener(profileEditFragment);
    }
}
