/*
 * Result callback bound to one user id at creation, so when the ChatTarget result arrives the
 * activity can cache it under that id through cacheUserInfo. A result that is not a ChatTarget
 * throws ClassCastException.
 */
package com.zenrevio.android.features.usercenter;

import callback.ResultCallback;
import app.model2.ChatTarget;

final class ConversationStringCallback implements ResultCallback {
    private final MessageConversationListActivity activity;
    private final String userId;

    private ConversationStringCallback(MessageConversationListActivity activity, String userId) {
        this.activity = activity;
        this.userId = userId;
    }

    public static ResultCallback create(MessageConversationListActivity activity, String userId) {
        return new ConversationStringCallback(activity, userId);
    }

    @Override
    public void onResult(Object result) {
        activity.cacheUserInfo(userId, (ChatTarget) result);
    }
}
