/*
 * Adapts a ShopkeeperGoodsFragment to the order adapter's click listener, so each goods id, name
 * and picture URL goes to openShareActivity, which starts the share screen.
 */
package com.zenrevio.android.features.shop;

import shop.adapter.ShopkeeperOrderAdapter;

final class ShopkeeperShareListener implements ShopkeeperOrderAdapter.OnOrderClickListener {
    private final ShopkeeperGoodsFragment target;

    private ShopkeeperShareListener(ShopkeeperGoodsFragment target) {
        this.target = target;
    }

    @Override
    public void onOrderClick(long goodsId, String name, String picUrl) {
        target.openShareActivity(goodsId, name, picUrl);
    }

    /**
     * Each call makes a new listener bound to the given fragment.
     */
    public static ShopkeeperOrderAdapter.OnOrderClickListener create(ShopkeeperGoodsFragment target) {
        return new ShopkeeperShareListener(target);
    }
}
