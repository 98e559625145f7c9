/*
 * Runnable that captures a fragment and a user id, and when run calls refreshConversations on
 * MessageCustomConversationListFragment for that id. The fragment reference is kept until the task
 * is dropped.
 */
package com.zenrevio.android.features.usercenter;

final class CustomConversationRefreshTask implements Runnable {
    private final MessageCustomConversationListFragment fragment;
    private final String userId;

    private CustomConversationRefreshTask(MessageCustomConversationListFragment fragment, String userId) {
        this.fragment = fragment;
        this.userId = userId;
    }

    public static Runnable create(MessageCustomConversationListFragment fragment, String userId) {
        return new CustomConversationRefreshTask(fragment, userId);
    }

    @Override
    public void run() {
        fragment.refreshConversations(userId);
    }
}
