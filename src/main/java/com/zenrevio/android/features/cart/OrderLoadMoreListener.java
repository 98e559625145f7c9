/*
 * Bridges the IRecyclerView load-more callback to OrderListFragment2.onLoadMore, which raises the
 * page by one and reloads with the current status and keyword.
 */
package com.zenrevio.android.features.cart;

import android.view.View;

import com.aspsine.irecyclerview.OnLoadMoreListener;

final class OrderLoadMoreListener implements OnLoadMoreListener {

    private final OrderListFragment2 owner;

    private OrderLoadMoreListener(OrderListFragment2 owner) {
        this.owner = owner;
    }

    public static OnLoadMoreListener create(OrderListFragment2 owner) {
        return new OrderLoadMoreListener(owner);
    }

    @Override
    public void onLoadMore(View view) {
        owner.onLoadMore(view);
    }
}
