/*
 * Item click listener for a BaseAdapter owned by a HomeFragment. Position, item and view are
 * forwarded unchanged to the fragment's onMenuItemClick, which is separate from the
 * ShopKeeperFragment method of the same name.
 */
package com.zenrevio.android.features.main;

import android.view.View;

import com.zenrevio.android.features.BaseAdapter;

final class MenuItemListener implements BaseAdapter.ItemClickListener {
    private final HomeFragment fragment;

    private MenuItemListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    public static BaseAdapter.ItemClickListener create(HomeFragment homeFragment) {
        return new MenuItemListener(homeFragment);
    }

    @Override
    public void onItemClick(int position, Object item, View view) {
        this.fragment.onMenuItemClick(position, item, view);
    }
}
