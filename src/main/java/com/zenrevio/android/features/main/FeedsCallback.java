/*
 * Result callback that casts the delivered object to a raw List and passes it to
 * HomeFragment.setFeeds. Any other type fails at the cast, and null passes through unchanged.
 */
package com.zenrevio.android.features.main;

import callback.ResultCallback;

import java.util.List;

final class FeedsCallback implements ResultCallback {
    private final HomeFragment fragment;

    private FeedsCallback(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    public static ResultCallback create(HomeFragment homeFragment) {
        return new FeedsCallback(homeFragment);
    }

    @Override
    public void onResult(Object result) {
        this.fragment.setFeeds((List) result);
    }
}
