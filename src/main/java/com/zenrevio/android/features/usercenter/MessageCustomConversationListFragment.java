package com.zenrevio.android.features.usercenter;

import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationListFragment;

/**
 * The IM conversation list of the message screens. Rows of one user can be refreshed by id.
 */
public class MessageCustomConversationListFragment extends ConversationListFragment {

    /**
     * Asks RongIM for the user's info again; an unknown id goes to the user info provider, and the
     * rows redraw once the info is cached.
     */
    void refreshConversations(String userId) {
        RongIM.getInstance().getUserInfo(userId);
    }
}
