/*
 * Click listener that forwards every click to MessageConversationListActivity.openSystemMessage
 * with the clicked view; it holds the activity for as long as the listener lives.
 */
package com.zenrevio.android.features.usercenter;

import android.view.View;

final class ConversationListClickListener implements View.OnClickListener {
    private final MessageConversationListActivity activity;

    private ConversationListClickListener(MessageConversationListActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(MessageConversationListActivity activity) {
        return new ConversationListClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        activity.openSystemMessage(v);
    }
}
