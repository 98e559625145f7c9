/*
 * Result callback that casts the result to ChatSession and passes it to
 * MessageTypeListFragment.showTitle.
 */
package com.zenrevio.android.features.usercenter;

import callback.ResultCallback;
import app.model2.ChatSession;

final class MessageTypeResultCallback implements ResultCallback {
    private final MessageTypeListFragment fragment;

    private MessageTypeResultCallback(MessageTypeListFragment fragment) {
        this.fragment = fragment;
    }

    public static ResultCallback create(MessageTypeListFragment fragment) {
        return new MessageTypeResultCallback(fragment);
    }

    @Override
    public void onResult(Object result) {
        fragment.showTitle((ChatSession) result);
    }
}
