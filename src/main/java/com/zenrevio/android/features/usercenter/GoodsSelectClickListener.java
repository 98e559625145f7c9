/*
 * Click listener that calls onGoodsSelectClick on the owning fragment, which passes the current
 * SKU map, goods list and activity id to the host's goods picker.
 */
package com.zenrevio.android.features.usercenter;

import android.view.View;

final class GoodsSelectClickListener implements View.OnClickListener {
    private final BusinessPushEditFragment owner;

    private GoodsSelectClickListener(BusinessPushEditFragment owner) {
        this.owner = owner;
    }

    public static View.OnClickListener create(BusinessPushEditFragment owner) {
        return new GoodsSelectClickListener(owner);
    }

    @Override
    public void onClick(View view) {
        owner.onGoodsSelectClick(view);
    }
}
