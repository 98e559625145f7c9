/*
 * Click listener bound to one dialog row and its goods. A click asks BatchActionDialog.removeItem
 * to drop that row and report that goods, and it passes the clicked view as well.
 */
package com.zenrevio.android.features.usercenter;

import android.view.View;

import app.model2.Goods;

final class RemoveItemClickListener implements View.OnClickListener {

    private final BatchActionDialog dialog;
    private final View item;
    private final Goods goods;

    private RemoveItemClickListener(BatchActionDialog dialog, View item, Goods goods) {
        this.dialog = dialog;
        this.item = item;
        this.goods = goods;
    }

    public static View.OnClickListener create(BatchActionDialog dialog, View item, Goods goods) {
        return new RemoveItemClickListener(dialog, item, goods);
    }

    @Override
    public void onClick(View v) {
        dialog.removeItem(item, goods, v);
    }
}
