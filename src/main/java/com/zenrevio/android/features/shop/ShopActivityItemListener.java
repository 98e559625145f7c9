/*
 * Adapter item-click listener that forwards position, bean and view unchanged to the
 * package-private onItemClick of the ShopActivityFragment it was created for. This lets the
 * fragment keep that method hidden from outside the package.
 */
package com.zenrevio.android.features.shop;

import android.view.View;

import com.zenrevio.android.features.BaseAdapter;

final class ShopActivityItemListener implements BaseAdapter.ItemClickListener {

    private final ShopActivityFragment fragment;

    private ShopActivityItemListener(ShopActivityFragment fragment) {
        this.fragment = fragment;
    }

    public static BaseAdapter.ItemClickListener create(ShopActivityFragment fragment) {
        return new ShopActivityItemListener(fragment);
    }

    @Override
    public void onItemClick(int position, Object bean, View view) {
        fragment.onItemClick(position, bean, view);
    }

}
