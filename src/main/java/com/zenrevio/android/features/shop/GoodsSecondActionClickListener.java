/*
 * Sends each click on its view to GoodsActivity.shareGoods, passing the clicked view.
 */
package com.zenrevio.android.features.shop;

import android.view.View;

final class GoodsSecondActionClickListener implements View.OnClickListener {

    private final GoodsActivity activity;

    private GoodsSecondActionClickListener(GoodsActivity activity) {
        this.activity = activity;
    }

    /**
     * The constructor is private, so each call here returns a new listener.
     */
    public static View.OnClickListener create(GoodsActivity activity) {
        return new GoodsSecondActionClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        activity.shareGoods(v);
    }
}
