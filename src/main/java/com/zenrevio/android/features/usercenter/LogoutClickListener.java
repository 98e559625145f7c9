/*
 * Passes a view click on to UserCenterFragment.onLogoutClick, which is set as the feedback row's
 * listener. That method clears the local user, posts UserChangedEvent and signs out on the server.
 */
package com.zenrevio.android.features.usercenter;

import android.view.View;

final class LogoutClickListener implements View.OnClickListener {
    private final UserCenterFragment fragment;

    private LogoutClickListener(UserCenterFragment userCenterFragment) {
        this.fragment = userCenterFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onLogoutClick(view);
    }

    public static View.OnClickListener create(UserCenterFragment userCenterFragment) {
        return new LogoutClickListener(userCenterFragment);
    }
}
