/*
 * Passes a view click on to ProfileEditFragment.onPassportClick. That method starts
 * PassportActivity with its type extra set to TYPE_SET_PAY_PASSWORD, so the passport screen opens
 * in set-payment-password mode.
 */
package com.zenrevio.android.features.usercenter;

import android.view.View;

final class PassportClickListener implements View.OnClickListener {
    private final ProfileEditFragment fragment;

    private PassportClickListener(ProfileEditFragment profileEditFragment) {
        this.fragment = profileEditFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onPassportClick(view);
    }

    public static View.OnClickListener create(ProfileEditFragment profileEditFragment) {
        return new PassportClickListener(profileEditFragment);
    }
}
