/*
 * Forwards the list's load-more callback to ShopkeeperGoodsFragment.onLoadMore, which raises the
 * page number and requests the next page.
 */
package com.zenrevio.android.features.shop;

import android.view.View;

import com.aspsine.irecyclerview.OnLoadMoreListener;

final class ShopkeeperLoadMoreListener implements OnLoadMoreListener {
    private final ShopkeeperGoodsFragment target;

    private ShopkeeperLoadMoreListener(ShopkeeperGoodsFragment target) {
        this.target = target;
    }

    @Override
    public void onLoadMore(View view) {
        target.onLoadMore(view);
    }

    /**
     * Each call makes a new listener bound to the given fragment.
     */
    public static OnLoadMoreListener create(ShopkeeperGoodsFragment target) {
        return new ShopkeeperLoadMoreListener(target);
    }
}
