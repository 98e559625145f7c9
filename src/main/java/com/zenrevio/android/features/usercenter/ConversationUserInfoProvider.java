/*
 * Implements the RongIM user info provider interface: each lookup for a user id is answered by
 * MessageConversationListActivity.provideUserInfo, and whatever that returns, including null, goes
 * back to the IM kit.
 */
package com.zenrevio.android.features.usercenter;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

final class ConversationUserInfoProvider implements RongIM.UserInfoProvider {
    private final MessageConversationListActivity activity;

    private ConversationUserInfoProvider(MessageConversationListActivity activity) {
        this.activity = activity;
    }

    public static RongIM.UserInfoProvider create(MessageConversationListActivity activity) {
        return new ConversationUserInfoProvider(activity);
    }

    @Override
    public UserInfo getUserInfo(String userId) {
        return activity.provideUserInfo(userId);
    }
}
