/*
 * Passes the shop id from the shop panel's business click to GoodsInfoFragment.openShopBusiness,
 * which starts ShopBusinessActivity with that id narrowed to int.
 */
package com.zenrevio.android.features.shop;

import com.zenrevio.android.widget.GoodsShopBusinessView;

final class GoodsInfoShopIdClickListener implements GoodsShopBusinessView.ShopBusinessClickListener {

    private final GoodsInfoFragment host;

    private GoodsInfoShopIdClickListener(GoodsInfoFragment host) {
        this.host = host;
    }

    public static GoodsShopBusinessView.ShopBusinessClickListener create(GoodsInfoFragment host) {
        return new GoodsInfoShopIdClickListener(host);
    }

    @Override
    public void onShopBusinessClick(long shopId) {
        host.openShopBusiness(shopId);
    }
}
