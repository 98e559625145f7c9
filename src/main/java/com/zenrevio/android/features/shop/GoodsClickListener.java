/*
 * Click listener bound to one GoodsActivity that forwards each click, with its view, to that
 * activity's onBackClick. Instances come only from create.
 */
package com.zenrevio.android.features.shop;

import android.view.View;

final class GoodsClickListener implements View.OnClickListener {

    private final GoodsActivity goodsActivity;

    private GoodsClickListener(GoodsActivity goodsActivity) {
        this.goodsActivity = goodsActivity;
    }

    public static View.OnClickListener create(GoodsActivity goodsActivity) {
        return new GoodsClickListener(goodsActivity);
    }

    @Override
    public void onClick(View v) {
        goodsActivity.onBackClick(v);
    }
}
