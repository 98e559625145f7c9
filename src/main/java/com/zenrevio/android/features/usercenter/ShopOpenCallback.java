/*
 * Adapts the NewsAdapter shop click to MessageListFragment.openShop, so the id the adapter reports
 * becomes the shop id extra for ShopBusinessActivity.
 */
package com.zenrevio.android.features.usercenter;

import adapter.NewsAdapter;

final class ShopOpenCallback implements NewsAdapter.NewsClickListener {
    private final MessageListFragment fragment;

    private ShopOpenCallback(MessageListFragment fragment) {
        this.fragment = fragment;
    }

    public static NewsAdapter.NewsClickListener create(MessageListFragment fragment) {
        return new ShopOpenCallback(fragment);
    }

    @Override
    public void onNewsIdClicked(long id) {
        this.fragment.openShop(id);
    }
}
