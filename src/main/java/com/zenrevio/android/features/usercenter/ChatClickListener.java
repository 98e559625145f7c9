/*
 * Click listener for the chat button in ActivityDetailFragment; each tap calls startChat, which
 * opens login, requests the chat target, or opens the conversation.
 */
package com.zenrevio.android.features.usercenter;

import android.view.View;

final class ChatClickListener implements View.OnClickListener {
    private final ActivityDetailFragment fragment;

    private ChatClickListener(ActivityDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(ActivityDetailFragment fragment) {
        return new ChatClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        this.fragment.startChat(view);
    }
}
