/*
 * Adapts a HomeFragment to View.OnClickListener: each click is passed, with the clicked view, to
 * the fragment's onMessageClick.
 */
package com.zenrevio.android.features.main;

import android.view.View;

final class MessageClickListener implements View.OnClickListener {
    private MessageClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    private final HomeFragment fragment;

    public static View.OnClickListener create(HomeFragment homeFragment) {
        return new MessageClickListener(homeFragment);
    }

    @Override
    public void onClick(View view) {
        this.fragment.onMessageClick(view);
    }
}
