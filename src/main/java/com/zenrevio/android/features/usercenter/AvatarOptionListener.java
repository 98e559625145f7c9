/*
 * Passes a click on an avatar dialog item to ProfileEditFragment.onAvatarOptionChosen along with
 * the item index. Only index 1 does anything there: it opens the image picker, the same way the
 * avatar row does.
 */
package com.zenrevio.android.features.usercenter;

import android.content.DialogInterface;

final class AvatarOptionListener implements DialogInterface.OnClickListener {
    private final ProfileEditFragment fragment;

    private AvatarOptionListener(ProfileEditFragment profileEditFragment) {
        this.fragment = profileEditFragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.fragment.onAvatarOptionChosen(dialogInterface, i);
    }

    public static DialogInterface.OnClickListener create(ProfileEditFragment profileEditFragment) {
        return new AvatarOptionListener(profileEditFragment);
    }
}
