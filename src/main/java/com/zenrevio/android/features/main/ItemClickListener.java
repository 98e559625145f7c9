/*
 * Pairs a HomeFragment with one Banner fixed at creation, so each banner view can carry its own
 * listener. A click hands that banner and the clicked view to openBannerItem.
 */
package com.zenrevio.android.features.main;

import android.view.View;

import app.model2.Banner;

final class ItemClickListener implements View.OnClickListener {
    private ItemClickListener(HomeFragment homeFragment, Banner banner) {
        this.fragment = homeFragment;
        this.item = banner;
    }

    private final HomeFragment fragment;
    private final Banner item;

    public static View.OnClickListener create(HomeFragment homeFragment, Banner banner) {
        return new ItemClickListener(homeFragment, banner);
    }

    @Override
    public void onClick(View view) {
        this.fragment.openBannerItem(this.item, view);
    }
}
