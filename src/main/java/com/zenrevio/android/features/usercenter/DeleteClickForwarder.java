/*
 * Adapter delete-click hook for the message list. Each delete tap on a row passes its position,
 * item and view unchanged to MessageListFragment3.showDeleteDialog, which asks for confirmation
 * before anything is removed.
 */
package com.zenrevio.android.features.usercenter;

import android.view.View;

import com.zenrevio.android.features.BaseAdapter;

final class DeleteClickForwarder implements BaseAdapter.DeleteClickListener {
    private final MessageListFragment3 owner;

    private DeleteClickForwarder(MessageListFragment3 owner) {
        this.owner = owner;
    }

    public static BaseAdapter.DeleteClickListener of(MessageListFragment3 owner) {
        return new DeleteClickForwarder(owner);
    }

    @Override
    public void onDeleteClick(int position, Object item, View view) {
        owner.showDeleteDialog(position, item, view);
    }
}
