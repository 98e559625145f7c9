/*
 * Forwards IRecyclerView's load-more event to OrderListFragment.onLoadMore. That method increments
 * the page and fetches the next one for the same order type.
 */
package com.zenrevio.android.features.cart;

import android.view.View;

import com.aspsine.irecyclerview.OnLoadMoreListener;

final class OrderListLoadMoreListener implements OnLoadMoreListener {
    private final OrderListFragment owner;

    private OrderListLoadMoreListener(OrderListFragment owner) {
        this.owner = owner;
    }

    public static OnLoadMoreListener create(OrderListFragment owner) {
        return new OrderListLoadMoreListener(owner);
    }

    @Override
    public void onLoadMore(View loadMoreView) {
        owner.onLoadMore(loadMoreView);
    }
}
