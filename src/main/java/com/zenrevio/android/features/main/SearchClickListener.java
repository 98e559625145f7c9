/*
 * Adapts a HomeFragment to View.OnClickListener: each click is passed, with the clicked view, to
 * the fragment's onSearchClick.
 */
package com.zenrevio.android.features.main;

import android.view.View;

final class SearchClickListener implements View.OnClickListener {
    private SearchClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    private final HomeFragment fragment;

    public static View.OnClickListener create(HomeFragment homeFragment) {
        return new SearchClickListener(homeFragment);
    }

    @Override
    public void onClick(View view) {
        this.fragment.onSearchClick(view);
    }
}
