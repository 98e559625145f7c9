/*
 * Bridges BaseAdapter item clicks to ShopkeeperGoodsListFragment: each click's position, payload
 * and view go unchanged to onGoodsItemClick, which opens the goods detail screen.
 */
package com.zenrevio.android.features.shop;

import android.view.View;

import com.zenrevio.android.features.BaseAdapter;

final class GoodsListItemClickListener implements BaseAdapter.ItemClickListener {
    private final ShopkeeperGoodsListFragment target;

    private GoodsListItemClickListener(ShopkeeperGoodsListFragment target) {
        this.target = target;
    }

    @Override
    public void onItemClick(int position, Object payload, View view) {
        target.onGoodsItemClick(position, payload, view);
    }

    /**
     * Each call makes a new listener bound to the given fragment.
     */
    public static BaseAdapter.ItemClickListener create(ShopkeeperGoodsListFragment target) {
        return new GoodsListItemClickListener(target);
    }
}
