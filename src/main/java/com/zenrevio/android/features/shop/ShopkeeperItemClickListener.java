/*
 * Bridges BaseAdapter item clicks to ShopkeeperGoodsFragment: each click's position, payload and
 * view go unchanged to onGoodsItemClick, which opens GoodsActivity for that goods.
 */
package com.zenrevio.android.features.shop;

import android.view.View;

import com.zenrevio.android.features.BaseAdapter;

final class ShopkeeperItemClickListener implements BaseAdapter.ItemClickListener {
    private final ShopkeeperGoodsFragment target;

    private ShopkeeperItemClickListener(ShopkeeperGoodsFragment target) {
        this.target = target;
    }

    @Override
    public void onItemClick(int position, Object payload, View view) {
        target.onGoodsItemClick(position, payload, view);
    }

    /**
     * Each call makes a new listener bound to the given fragment.
     */
    public static BaseAdapter.ItemClickListener create(ShopkeeperGoodsFragment target) {
        return new ShopkeeperItemClickListener(target);
    }
}
