/*
 * Result callback that casts the result to ChatSession and gives it to
 * MessageConversationListActivity.showSummary; a result of any other type throws
 * ClassCastException.
 */
package com.zenrevio.android.features.usercenter;

import callback.ResultCallback;
import app.model2.ChatSession;

final class ConversationResultCallback implements ResultCallback {
    private final MessageConversationListActivity activity;

    private ConversationResultCallback(MessageConversationListActivity activity) {
        this.activity = activity;
    }

    public static ResultCallback create(MessageConversationListActivity activity) {
        return new ConversationResultCallback(activity);
    }

    @Override
    public void onResult(Object result) {
        activity.showSummary((ChatSession) result);
    }
}
