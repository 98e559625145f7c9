/*
 * Passes a view click on to UserCenterFragment.onAccountClick, which asks the host
 * UserSettingActivity to show its about screen. UserCenterFragment sets it as the version row's
 * click listener.
 */
package com.zenrevio.android.features.usercenter;

import android.view.View;

final class AccountClickListener implements View.OnClickListener {
    private final UserCenterFragment fragment;

    private AccountClickListener(UserCenterFragment userCenterFragment) {
        this.fragment = userCenterFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onAccountClick(view);
    }

    public static View.OnClickListener create(UserCenterFragment userCenterFragment) {
        return new AccountClickListener(userCenterFragment);
    }
}
