/*
 * Forwards IRecyclerView load-more events to MessageListFragment2.onLoadMore, which advances the
 * page counter by one and requests that page from PushApiClient.
 */
package com.zenrevio.android.features.usercenter;

import android.view.View;

import com.aspsine.irecyclerview.OnLoadMoreListener;

final class LoadMoreListener3 implements OnLoadMoreListener {
    private final MessageListFragment2 owner;

    private LoadMoreListener3(MessageListFragment2 owner) {
        this.owner = owner;
    }

    public static OnLoadMoreListener create(MessageListFragment2 owner) {
        return new LoadMoreListener3(owner);
    }

    @Override
    public void onLoadMore(View view) {
        owner.onLoadMore(view);
    }
}
