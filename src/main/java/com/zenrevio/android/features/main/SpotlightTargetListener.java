/*
 * News click listener for a SpotlightView. The clicked item object is forwarded unchanged to
 * HomeFragment.onFeedItemClick, which receives it untyped.
 */
package com.zenrevio.android.features.main;

import com.zenrevio.android.widget.SpotlightView;

final class SpotlightTargetListener implements SpotlightView.OnNewsClickListener {
    private SpotlightTargetListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    private final HomeFragment fragment;

    public static SpotlightView.OnNewsClickListener create(HomeFragment homeFragment) {
        return new SpotlightTargetListener(homeFragment);
    }

    @Override
    public void onClick(Object item) {
        this.fragment.onFeedItemClick(item);
    }
}
