/*
 * Click listener for the password form's submit button; each click goes through
 * dispatchSubmitClick to onSubmitClick, which runs the input checks and, if they pass, sends the
 * update request.
 */
package com.zenrevio.android.features.usercenter;

import android.view.View;

final class ChangePasswordClickListener implements View.OnClickListener {

    private final ChangePasswordFragment fragment;
    private ChangePasswordClickListener(ChangePasswordFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(ChangePasswordFragment fragment) {
        return new ChangePasswordClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        ChangePasswordFragment.dispatchSubmitClick(this.fragment, view);
    }
}
