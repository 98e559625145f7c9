/*
 * Click listener that forwards every click to MessageConversationListActivity.openBusinessMessage
 * with the clicked view; it holds the activity for as long as the listener lives.
 */
package com.zenrevio.android.features.usercenter;

import android.view.View;

final class ConversationListActionListener implements View.OnClickListener {
    private final MessageConversationListActivity activity;

    private ConversationListActionListener(MessageConversationListActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(MessageConversationListActivity activity) {
        return new ConversationListActionListener(activity);
    }

    @Override
    public void onClick(View v) {
        activity.openBusinessMessage(v);
    }
}
