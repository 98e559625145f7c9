/*
 * Passes a view click on to ProfileEditFragment.onSettingsClick. That method asks the host
 * UserSettingActivity to show its address screen, and the host must be that activity type.
 */
package com.zenrevio.android.features.usercenter;

import android.view.View;

final class SettingsClickListener implements View.OnClickListener {
    private final ProfileEditFragment fragment;

    private SettingsClickListener(ProfileEditFragment profileEditFragment) {
        this.fragment = profileEditFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onSettingsClick(view);
    }

    public static View.OnClickListener create(ProfileEditFragment profileEditFragment) {
        return new SettingsClickListener(profileEditFragment);
    }
}
