package com.zenrevio.android.features.usercenter;

import android.view.View;

import com.aspsine.irecyclerview.OnLoadMoreListener;

/**
 * Load-more listener for the recycler view. Each call goes to onLoadMore, which advances the
 * page by one and requests that page.
 */
final class LoadMoreListener6 implements OnLoadMoreListener {
    private final BusinessPushGoodsFragment2 fragment;

    private LoadMoreListener6(BusinessPushGoodsFragment2 fragment) {
        this.fragment = fragment;
    }

    public static OnLoadMoreListener create(BusinessPushGoodsFragment2 fragment) {
        return new LoadMoreListener6(fragment);
    }

    private static OnLoadMoreListener createPrivate(BusinessPushGoodsFragment2 fragment) {
        return new LoadMoreListener6(fragment);
    }

    @Override
    public void onLoadMore(View view) {
        this.fragment.onLoadMore(view);
    }
}
