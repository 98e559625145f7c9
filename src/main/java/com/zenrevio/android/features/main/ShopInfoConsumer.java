/*
 * Result callback used by ShopKeeperFragment.refreshShop: it casts the response to ShopDashboard
 * and hands it to bindShopInfo. A null result reaches bindShopInfo, which reads dashboard.noKeeper
 * at once and throws NullPointerException.
 */
package com.zenrevio.android.features.main;

import callback.ResultCallback;

import app.model3.ShopDashboard;

final class ShopInfoConsumer implements ResultCallback {
    private final ShopKeeperFragment fragment;

    private ShopInfoConsumer(ShopKeeperFragment shopKeeperFragment) {
        this.fragment = shopKeeperFragment;
    }

    public static ResultCallback create(ShopKeeperFragment shopKeeperFragment) {
        return new ShopInfoConsumer(shopKeeperFragment);
    }

    @Override
    public void onResult(Object result) {
        this.fragment.bindShopInfo((ShopDashboard) result);
    }
}
