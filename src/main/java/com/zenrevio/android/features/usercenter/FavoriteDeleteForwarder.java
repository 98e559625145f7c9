/*
 * Click handler for the DeleteView shown while the favorites list is in edit mode. It calls
 * FavoriteGoodsFragment.refresh, which sends the delete request for the current mode's selected
 * entries.
 */
package com.zenrevio.android.features.usercenter;

import com.zenrevio.android.widget.DeleteView;

final class FavoriteDeleteForwarder implements DeleteView.OnDeleteClickListener {
    private final FavoriteGoodsFragment owner;

    private FavoriteDeleteForwarder(FavoriteGoodsFragment owner) {
        this.owner = owner;
    }

    public static DeleteView.OnDeleteClickListener of(FavoriteGoodsFragment owner) {
        return new FavoriteDeleteForwarder(owner);
    }

    @Override
    public void onDeleteClick() {
        owner.refresh();
    }
}
