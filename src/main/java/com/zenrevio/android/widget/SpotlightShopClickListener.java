/*
 * Forwards every click to onItemClick on the spotlight shop view, passing the clicked view; the
 * private constructor leaves create as the sole factory, and the target view is fixed once built.
 */
package com.zenrevio.android.widget;

import android.view.View;

final class SpotlightShopClickListener implements View.OnClickListener {
    private final SpotlightShopView spotlightShopView;

    private SpotlightShopClickListener(SpotlightShopView spotlightShopView) {
        this.spotlightShopView = spotlightShopView;
    }

    public static View.OnClickListener create(SpotlightShopView spotlightShopView) {
        return new SpotlightShopClickListener(spotlightShopView);
    }

    @Override
    public void onClick(View view) {
        spotlightShopView.onItemClick(view);
    }
}
