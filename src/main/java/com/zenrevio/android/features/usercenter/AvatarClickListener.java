/*
 * Passes a view click on to ProfileEditFragment.onAvatarClick, which opens the system image picker
 * with request code 1. The picked image then goes through crop, compression and upload.
 */
package com.zenrevio.android.features.usercenter;

import android.view.View;

final class AvatarClickListener implements View.OnClickListener {
    private final ProfileEditFragment fragment;

    private AvatarClickListener(ProfileEditFragment profileEditFragment) {
        this.fragment = profileEditFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onAvatarClick(view);
    }

    public static View.OnClickListener create(ProfileEditFragment profileEditFragment) {
        return new AvatarClickListener(profileEditFragment);
    }
}
