/*
 * Load-more hook for the message IRecyclerView: each trigger calls MessageListFragment.loadMore,
 * which raises the page number by one and requests that page.
 */
package com.zenrevio.android.features.usercenter;

import android.view.View;

import com.aspsine.irecyclerview.OnLoadMoreListener;

final class LoadMoreListener2 implements OnLoadMoreListener {
    private final MessageListFragment fragment;

    private LoadMoreListener2(MessageListFragment fragment) {
        this.fragment = fragment;
    }

    public static OnLoadMoreListener create(MessageListFragment fragment) {
        return new LoadMoreListener2(fragment);
    }

    @Override
    public void onLoadMore(View view) {
        this.fragment.loadMore(view);
    }
}
