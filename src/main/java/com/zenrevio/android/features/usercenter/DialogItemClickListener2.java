/*
 * Dialog button listener that carries the row index and Shop captured when the dialog was built,
 * so a confirm reaches FavoriteShopFragment.onCancelConfirmed with that row together with the
 * dialog and pressed button.
 */
package com.zenrevio.android.features.usercenter;

import android.content.DialogInterface;

import app.model2.Shop;

final class DialogItemClickListener2 implements DialogInterface.OnClickListener {

    private final FavoriteShopFragment presenter;
    private final int index;
    private final Shop item;
    private DialogItemClickListener2(FavoriteShopFragment presenter, int index, Shop item) {
        this.presenter = presenter;
        this.index = index;
        this.item = item;
    }

    public static DialogInterface.OnClickListener create(FavoriteShopFragment presenter, int index, Shop item) {
        return new DialogItemClickListener2(presenter, index, item);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int selectedIndex) {
        // selectedIndex is the button index the dialog reports, separate from the captured row
        // index.
        this.presenter.onCancelConfirmed(this.index, this.item, dialogInterface, selectedIndex);
    }
}
