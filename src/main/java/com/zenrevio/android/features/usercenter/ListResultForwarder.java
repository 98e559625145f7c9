/*
 * Delivers each loaded page of messages to MessageListFragment3.showList, casting the result to a
 * raw List before the adapter receives it.
 */
package com.zenrevio.android.features.usercenter;

import java.util.List;

import callback.ResultCallback;

final class ListResultForwarder implements ResultCallback {
    private final MessageListFragment3 owner;

    private ListResultForwarder(MessageListFragment3 owner) {
        this.owner = owner;
    }

    public static ResultCallback of(MessageListFragment3 owner) {
        return new ListResultForwarder(owner);
    }

    @Override
    public void onResult(Object result) {
        owner.showList((List) result);
    }
}
