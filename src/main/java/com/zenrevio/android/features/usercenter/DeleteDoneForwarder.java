/*
 * Receives the server reply to deleteLocalInfo and passes it to
 * MessageListFragment3.onDeleteSuccess, which shows a toast, resets paging to page 1 and reloads
 * the list.
 */
package com.zenrevio.android.features.usercenter;

import callback.ResultCallback;

final class DeleteDoneForwarder implements ResultCallback {
    private final MessageListFragment3 owner;

    private DeleteDoneForwarder(MessageListFragment3 owner) {
        this.owner = owner;
    }

    public static ResultCallback of(MessageListFragment3 owner) {
        return new DeleteDoneForwarder(owner);
    }

    @Override
    public void onResult(Object result) {
        owner.onDeleteSuccess(result);
    }
}
