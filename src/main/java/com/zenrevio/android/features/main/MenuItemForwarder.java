/*
 * Item click listener attached to the shopkeeper menu adapter in
 * ShopKeeperFragment.onActivityCreated. It passes position, item and view unchanged to
 * onMenuItemClick, where the position alone decides which screen opens.
 */
package com.zenrevio.android.features.main;

import android.view.View;

import com.zenrevio.android.features.BaseAdapter;

final class MenuItemForwarder implements BaseAdapter.ItemClickListener {
    private final ShopKeeperFragment fragment;

    private MenuItemForwarder(ShopKeeperFragment shopKeeperFragment) {
        this.fragment = shopKeeperFragment;
    }

    public static BaseAdapter.ItemClickListener create(ShopKeeperFragment shopKeeperFragment) {
        return new MenuItemForwarder(shopKeeperFragment);
    }

    @Override
    public void onItemClick(int position, Object item, View view) {
        this.fragment.onMenuItemClick(position, item, view);
    }
}
