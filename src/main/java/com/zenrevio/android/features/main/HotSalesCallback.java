/*
 * Result callback that casts the delivered object to a raw List and hands it to
 * HomeFragment.showProductGridPlaceholder. A result that is not a List fails at the cast.
 */
package com.zenrevio.android.features.main;

import callback.ResultCallback;

import java.util.List;

final class HotSalesCallback implements ResultCallback {
    private final HomeFragment fragment;

    private HotSalesCallback(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    public static ResultCallback create(HomeFragment homeFragment) {
        return new HotSalesCallback(homeFragment);
    }

    @Override
    public void onResult(Object result) {
        this.fragment.showProductGridPlaceholder((List) result);
    }
}
