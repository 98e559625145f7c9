/*
 * Adapts ShopFragment to the IRecyclerView OnLoadMoreListener: create wraps one fragment, and each
 * load-more request is forwarded with its footer view to that fragment's onLoadMore.
 */
package com.zenrevio.android.features.shop;

import android.view.View;

import com.aspsine.irecyclerview.OnLoadMoreListener;

final class ShopLoadMoreListener implements OnLoadMoreListener
{
    private final ShopFragment fragment;

    private ShopLoadMoreListener(ShopFragment fragment)
    {
        this.fragment = fragment;
    }

    public static OnLoadMoreListener create(ShopFragment fragment)
    {
        return new ShopLoadMoreListener(fragment);
    }

    @Override
    public void onLoadMore(View loadMoreView)
    {
        fragment.onLoadMore(loadMoreView);
    }
}
