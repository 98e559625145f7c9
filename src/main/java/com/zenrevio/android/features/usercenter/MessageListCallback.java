/*
 * Passes each page reply from getShopActivityPage to MessageListFragment.showList as a raw List;
 * the fragment checks for an empty list only on page 1.
 */
package com.zenrevio.android.features.usercenter;

import java.util.List;

import callback.ResultCallback;

final class MessageListCallback implements ResultCallback {
    private final MessageListFragment fragment;

    private MessageListCallback(MessageListFragment fragment) {
        this.fragment = fragment;
    }

    public static ResultCallback create(MessageListFragment fragment) {
        return new MessageListCallback(fragment);
    }

    @Override
    public void onResult(Object obj) {
        this.fragment.showList((List) obj);
    }
}
