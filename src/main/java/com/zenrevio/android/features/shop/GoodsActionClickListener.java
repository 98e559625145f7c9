/*
 * Forwards every click on the view it is attached to into GoodsActivity.openCart, passing the
 * clicked view along unchanged.
 */
package com.zenrevio.android.features.shop;

import android.view.View;

final class GoodsActionClickListener implements View.OnClickListener {

    private final GoodsActivity activity;

    private GoodsActionClickListener(GoodsActivity activity) {
        this.activity = activity;
    }

    /**
     * The constructor is private, so this factory is the only way to obtain an instance.
     */
    public static View.OnClickListener create(GoodsActivity activity) {
        return new GoodsActionClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        activity.openCart(v);
    }
}
