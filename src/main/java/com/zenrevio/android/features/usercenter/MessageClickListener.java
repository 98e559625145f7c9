/*
 * Click listener for the comment button; each tap calls openMessageActivity, which opens login for
 * a logged-out user or asks the host MessageActivity to show comments.
 */
package com.zenrevio.android.features.usercenter;

import android.view.View;

final class MessageClickListener implements View.OnClickListener {
    private final ActivityDetailFragment fragment;

    private MessageClickListener(ActivityDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(ActivityDetailFragment fragment) {
        return new MessageClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        this.fragment.openMessageActivity(view);
    }
}
