/*
 * Positive-button handler for the message delete dialog: it holds the tapped message item and
 * hands it, with the dialog and button index, to MessageListFragment3.onDeleteConfirmed.
 */
package com.zenrevio.android.features.usercenter;

import android.content.DialogInterface;

final class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    private final MessageListFragment3 owner;
    /**
     * The item given to showDeleteDialog; onDeleteConfirmed casts it to LocalInfo, so it must be
     * one.
     */
    private final Object item;

    private ConfirmDeleteListener(MessageListFragment3 owner, Object item) {
        this.owner = owner;
        this.item = item;
    }

    public static DialogInterface.OnClickListener of(MessageListFragment3 owner, Object item) {
        return new ConfirmDeleteListener(owner, item);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.onDeleteConfirmed(item, dialog, which);
    }
}
