/*
 * Adapts a HomeFragment to View.OnClickListener: each click is passed, with its view, to the
 * fragment's onAccountClick, so the fragment need not implement the interface itself.
 */
package com.zenrevio.android.features.main;

import android.view.View;

final class AccountClickListener implements View.OnClickListener {
    private AccountClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    private final HomeFragment fragment;

    public static View.OnClickListener create(HomeFragment homeFragment) {
        return new AccountClickListener(homeFragment);
    }

    @Override
    public void onClick(View view) {
        this.fragment.onAccountClick(view);
    }
}
