/*
 * Row-click listener that hands position, row object and view unchanged to
 * FavoriteShopFragment.onItemClick; it keeps no state beyond the fragment reference, so one
 * instance per fragment is enough.
 */
package com.zenrevio.android.features.usercenter;

import android.view.View;

import com.zenrevio.android.features.BaseAdapter;

final class ItemClickForwarder2 implements BaseAdapter.ItemClickListener {

    private final FavoriteShopFragment presenter;
    private ItemClickForwarder2(FavoriteShopFragment presenter) {
        this.presenter = presenter;
    }

    public static BaseAdapter.ItemClickListener create(FavoriteShopFragment presenter) {
        return new ItemClickForwarder2(presenter);
    }

    @Override
    public void onItemClick(int position, Object object, View view) {
        this.presenter.onItemClick(position, object, view);
    }
}
