/*
 * Receives an asynchronous result and passes it to HomeFragment.showBanners after a cast to a raw
 * List. A non-List result throws ClassCastException at the cast, while null passes through.
 */
package com.zenrevio.android.features.main;

import callback.ResultCallback;

import java.util.List;

final class BannersCallback implements ResultCallback {
    private BannersCallback(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    private final HomeFragment fragment;

    public static ResultCallback create(HomeFragment homeFragment) {
        return new BannersCallback(homeFragment);
    }

    @Override
    public void onResult(Object result) {
        this.fragment.showBanners((List) result);
    }
}
