/*
 * Forwards the recycler view's load-more event, with the view that raised it, to
 * AddressPresenter.loadMore.
 */
package com.zenrevio.android.features.usercenter;

import com.aspsine.irecyclerview.OnLoadMoreListener;

final class ListLoadMoreListener implements com.aspsine.irecyclerview.OnLoadMoreListener {
    /**
     * Fixed at creation; create builds a new listener per presenter, which keeps no paging state
     * of its own.
     */
    private final AddressPresenter owner;

    private ListLoadMoreListener(AddressPresenter owner) {
        this.owner = owner;
    }

    public static OnLoadMoreListener create(AddressPresenter impl) {
        return new ListLoadMoreListener(impl);
    }

    private static OnLoadMoreListener createInternal(AddressPresenter impl) {
        return new ListLoadMoreListener(impl);
    }

    @Override
    public void onLoadMore(android.view.View view) {
        owner.loadMore(view);
    }
}
