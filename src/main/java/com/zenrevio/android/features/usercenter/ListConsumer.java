/*
 * Adapts ResultCallback to MessageListFragment2.showList: each result is cast to List and appended
 * to that fragment's list, and a non-List result throws ClassCastException.
 */
package com.zenrevio.android.features.usercenter;

import java.util.List;

import callback.ResultCallback;

final class ListConsumer implements ResultCallback {
    private final MessageListFragment2 owner;

    private ListConsumer(MessageListFragment2 owner) {
        this.owner = owner;
    }

    public static ResultCallback create(MessageListFragment2 owner) {
        return new ListConsumer(owner);
    }

    @Override
    public void onResult(Object t) {
        owner.showList((List) t);
    }
}
