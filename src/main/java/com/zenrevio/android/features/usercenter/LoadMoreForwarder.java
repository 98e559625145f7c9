/*
 * Load-more hook of the message IRecyclerView. Each trigger calls MessageListFragment3.loadMore,
 * which raises the page counter and requests that page; the footer view is passed through.
 */
package com.zenrevio.android.features.usercenter;

import android.view.View;

import com.aspsine.irecyclerview.OnLoadMoreListener;

final class LoadMoreForwarder implements OnLoadMoreListener {
    private final MessageListFragment3 owner;

    private LoadMoreForwarder(MessageListFragment3 owner) {
        this.owner = owner;
    }

    public static OnLoadMoreListener of(MessageListFragment3 owner) {
        return new LoadMoreForwarder(owner);
    }

    @Override
    public void onLoadMore(View footer) {
        owner.loadMore(footer);
    }
}
