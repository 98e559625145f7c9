/*
 * Result callback that casts the delivered object to a raw List and passes it to
 * HomeFragment.showNotices. A result of another type fails at the cast.
 */
package com.zenrevio.android.features.main;

import callback.ResultCallback;

import java.util.List;

final class NoticesCallback implements ResultCallback {
    private NoticesCallback(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    private final HomeFragment fragment;

    public static ResultCallback create(HomeFragment homeFragment) {
        return new NoticesCallback(homeFragment);
    }

    @Override
    public void onResult(Object result) {
        this.fragment.showNotices((List) result);
    }
}
