/*
 * Passes a view click on to UserCenterFragment.onProfileClick, which is set as the account row's
 * listener. The host shows user info only when checkLogin returns true.
 */
package com.zenrevio.android.features.usercenter;

import android.view.View;

final class ProfileClickListener implements View.OnClickListener {
    private final UserCenterFragment fragment;

    private ProfileClickListener(UserCenterFragment userCenterFragment) {
        this.fragment = userCenterFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onProfileClick(view);
    }

    public static View.OnClickListener create(UserCenterFragment userCenterFragment) {
        return new ProfileClickListener(userCenterFragment);
    }
}
