/*
 * Result callback that casts the delivered object to a raw List and passes it to
 * HomeFragment.setSuperReturn. A result of another type fails at the cast.
 */
package com.zenrevio.android.features.main;

import callback.ResultCallback;

import java.util.List;

final class SuperReturnCallback implements ResultCallback {
    private final HomeFragment fragment;

    private SuperReturnCallback(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    public static ResultCallback create(HomeFragment homeFragment) {
        return new SuperReturnCallback(homeFragment);
    }

    @Override
    public void onResult(Object result) {
        this.fragment.setSuperReturn((List) result);
    }
}
