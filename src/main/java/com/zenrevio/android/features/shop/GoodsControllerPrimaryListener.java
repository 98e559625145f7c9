/*
 * Relays the primary click of GoodsControllerView, which arrives on its ShopBusinessClickListener
 * slot, to GoodsActivity.openShopBusiness.
 */
package com.zenrevio.android.features.shop;

import com.zenrevio.android.widget.GoodsControllerView;

final class GoodsControllerPrimaryListener implements GoodsControllerView.ShopBusinessClickListener {

    private final GoodsActivity activity;

    private GoodsControllerPrimaryListener(GoodsActivity activity) {
        this.activity = activity;
    }

    /**
     * The constructor is private, so this is the only way to build one; each call returns a new
     * instance.
     */
    public static GoodsControllerView.ShopBusinessClickListener create(GoodsActivity activity) {
        return new GoodsControllerPrimaryListener(activity);
    }

    @Override
    public void onClick() {
        activity.openShopBusiness();
    }
}
