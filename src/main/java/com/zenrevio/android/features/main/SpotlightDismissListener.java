/*
 * Icon click listener for a SpotlightView. The click carries no data and is forwarded to
 * HomeFragment.openMessages.
 */
package com.zenrevio.android.features.main;

import com.zenrevio.android.widget.SpotlightView;

final class SpotlightDismissListener implements SpotlightView.OnIconClickListener {
    private SpotlightDismissListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    private final HomeFragment fragment;

    public static SpotlightView.OnIconClickListener create(HomeFragment homeFragment) {
        return new SpotlightDismissListener(homeFragment);
    }

    @Override
    public void onClick() {
        this.fragment.openMessages();
    }
}
