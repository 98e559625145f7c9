/*
 * Adapts a HomeFragment to View.OnClickListener: each click is passed, with the clicked view, to
 * the fragment's onSuperReturnClick.
 */
package com.zenrevio.android.features.main;

import android.view.View;

final class SuperReturnClickListener implements View.OnClickListener {
    private SuperReturnClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    private final HomeFragment fragment;

    public static View.OnClickListener create(HomeFragment homeFragment) {
        return new SuperReturnClickListener(homeFragment);
    }

    @Override
    public void onClick(View view) {
        this.fragment.onSuperReturnClick(view);
    }
}
