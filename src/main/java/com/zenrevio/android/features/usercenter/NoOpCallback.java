/*
 * Shared callback that holds no state and drops its result: onResult forwards to the empty
 * MessageListFragment.noOp. markAsRead uses it.
 */
package com.zenrevio.android.features.usercenter;

import callback.ResultCallback;

final class NoOpCallback implements ResultCallback {
    private static final NoOpCallback INSTANCE = new NoOpCallback();

    private NoOpCallback() {
    }

    public static ResultCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResult(Object obj) {
        MessageListFragment.noOp(obj);
    }
}
