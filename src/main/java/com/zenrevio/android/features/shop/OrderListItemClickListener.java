/*
 * Bridges BaseAdapter item clicks to ShopkeeperOrderListFragment: each click's position, payload
 * and view go unchanged to its onGoodsItemClick, which opens the goods detail screen.
 */
package com.zenrevio.android.features.shop;

import android.view.View;

import com.zenrevio.android.features.BaseAdapter;

final class OrderListItemClickListener implements BaseAdapter.ItemClickListener {
    private final ShopkeeperOrderListFragment target;

    private OrderListItemClickListener(ShopkeeperOrderListFragment target) {
        this.target = target;
    }

    @Override
    public void onItemClick(int position, Object payload, View view) {
        target.onGoodsItemClick(position, payload, view);
    }

    /**
     * Each call makes a new listener bound to the given fragment.
     */
    public static BaseAdapter.ItemClickListener create(ShopkeeperOrderListFragment target) {
        return new OrderListItemClickListener(target);
    }
}
