/*
 * Forwards a list row tap, with its position, item and view, to onItemClicked, which casts the
 * item to Goods and opens its detail screen.
 */
package com.zenrevio.android.features.usercenter;

import android.view.View;

import com.zenrevio.android.features.BaseAdapter;

final class GoodsItemClickListener2 implements BaseAdapter.ItemClickListener {
    private final BusinessPushGoodsFragment2 fragment;

    private GoodsItemClickListener2(BusinessPushGoodsFragment2 fragment) {
        this.fragment = fragment;
    }

    public static BaseAdapter.ItemClickListener create(BusinessPushGoodsFragment2 fragment) {
        return new GoodsItemClickListener2(fragment);
    }

    private static BaseAdapter.ItemClickListener createPrivate(BusinessPushGoodsFragment2 fragment) {
        return new GoodsItemClickListener2(fragment);
    }

    @Override
    public void onItemClick(int position, Object item, View view) {
        // The arguments pass through untouched, so an item that is not a Goods fails at the
        // fragment's cast.
        this.fragment.onItemClicked(position, item, view);
    }
}
