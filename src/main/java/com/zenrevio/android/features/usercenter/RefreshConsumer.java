/*
 * Adapts ResultCallback to MessageListFragment2.resetAndReload, which ignores the result, clears
 * the adapter if present and reloads from page 1.
 */
package com.zenrevio.android.features.usercenter;

import callback.ResultCallback;

final class RefreshConsumer implements ResultCallback {
    private final MessageListFragment2 owner;

    private RefreshConsumer(MessageListFragment2 owner) {
        this.owner = owner;
    }

    public static ResultCallback create(MessageListFragment2 owner) {
        return new RefreshConsumer(owner);
    }

    @Override
    public void onResult(Object t) {
        owner.resetAndReload(t);
    }
}
