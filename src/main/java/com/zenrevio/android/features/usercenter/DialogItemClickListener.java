/*
 * Binds one row's image URL, title and activity id to a dialog item click, so the chosen index
 * reaches MessageFragmentListener.onMoreOptionSelected together with that row's data. Instances
 * are made only through create.
 */
package com.zenrevio.android.features.usercenter;

import android.content.DialogInterface;

final class DialogItemClickListener implements DialogInterface.OnClickListener {
    private final MessageFragmentListener owner;
    private final String imageUrl;
    private final String title;
    private final int activityId;

    private DialogItemClickListener(MessageFragmentListener owner, String imageUrl, String title, int activityId) {
        this.owner = owner;
        this.imageUrl = imageUrl;
        this.title = title;
        this.activityId = activityId;
    }

    public static DialogInterface.OnClickListener create(MessageFragmentListener owner, String imageUrl, String title, int activityId) {
        return new DialogItemClickListener(owner, imageUrl, title, activityId);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int whichButton) {
        // For a setItems dialog the index is the item position, which onMoreOptionSelected maps to
        // 0 for share and 1 for delete.
        owner.onMoreOptionSelected(imageUrl, title, activityId, dialogInterface, whichButton);
    }
}
