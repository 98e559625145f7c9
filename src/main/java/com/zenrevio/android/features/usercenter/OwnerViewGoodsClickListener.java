/*
 * Click listener bound to a BusinessPushEditFragment, a View and a Goods item, all fixed by
 * create. Each click calls removeGoodsItem with the stored view, the goods and, as third argument,
 * the view that was clicked, which can differ from the stored one.
 */
package com.zenrevio.android.features.usercenter;

import android.view.View;

import app.model2.Goods;

final class OwnerViewGoodsClickListener implements View.OnClickListener{
    private final BusinessPushEditFragment owner;
    private final View view;
    private final Goods goods;

    private OwnerViewGoodsClickListener(BusinessPushEditFragment owner, View view, Goods goods) {
        this.owner = owner;
        this.view = view;
        this.goods = goods;
    }

    public static View.OnClickListener create(BusinessPushEditFragment owner, View view, Goods goods) {
        return new OwnerViewGoodsClickListener(owner, view, goods);
    }

    @Override
    public void onClick(View view) {
        this.owner.removeGoodsItem(this.view, this.goods, view);
    }
}
