/*
 * Result callback that casts the delivered object to a raw List and passes it to
 * HomeFragment.showChaozhigou. A result that is not a List throws ClassCastException at the cast.
 */
package com.zenrevio.android.features.main;

import callback.ResultCallback;

import java.util.List;

final class ChaozhigouCallback implements ResultCallback {
    private final HomeFragment fragment;

    private ChaozhigouCallback(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    public static ResultCallback create(HomeFragment homeFragment) {
        return new ChaozhigouCallback(homeFragment);
    }

    @Override
    public void onResult(Object result) {
        this.fragment.showChaozhigou((List) result);
    }
}
