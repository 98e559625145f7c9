/*
 * Click listener that binds a BusinessPushEditFragment, one Goods item and a list, all fixed when
 * create builds it. Each click calls the fragment's saveGoodsSkus with those three values plus the
 * clicked view, and that method decides what to do with them.
 */
package com.zenrevio.android.features.usercenter;

import android.view.View;

import app.model2.Goods;

import java.util.List;

final class OwnerGoodsListClickListener implements View.OnClickListener {
    private final BusinessPushEditFragment owner;
    private final Goods goods;
    private final List goodsList;

    private OwnerGoodsListClickListener(BusinessPushEditFragment owner, Goods goods, List goodsList) {
        this.owner = owner;
        this.goods = goods;
        this.goodsList = goodsList;
    }

    public static View.OnClickListener create(BusinessPushEditFragment owner, Goods goods, List goodsList) {
        return new OwnerGoodsListClickListener(owner, goods, goodsList);
    }

    @Override
    public void onClick(View view) {
        this.owner.saveGoodsSkus(this.goods, this.goodsList, view);
    }
}
