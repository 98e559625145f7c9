/*
 * Passes a view click on to ProfileEditFragment.onNameClick, which shows the nickname dialog. That
 * dialog is built on the first call and reused after that, keeping the EditText it was built with.
 */
package com.zenrevio.android.features.usercenter;

import android.view.View;

final class NameClickListener implements View.OnClickListener {
    private final ProfileEditFragment fragment;

    private NameClickListener(ProfileEditFragment profileEditFragment) {
        this.fragment = profileEditFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onNameClick(view);
    }

    public static View.OnClickListener create(ProfileEditFragment profileEditFragment) {
        return new NameClickListener(profileEditFragment);
    }
}
