/*
 * Calls GoodsInfoFragment.adjustBannerHeight on every global layout pass of the view tree it is
 * registered on, so the banner height follows the title's measured height.
 */
package com.zenrevio.android.features.shop;

import android.view.ViewTreeObserver;

final class GoodsInfoLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private final GoodsInfoFragment host;

    private GoodsInfoLayoutListener(GoodsInfoFragment host) {
        this.host = host;
    }

    public static ViewTreeObserver.OnGlobalLayoutListener create(GoodsInfoFragment host) {
        return new GoodsInfoLayoutListener(host);
    }

    @Override
    public void onGlobalLayout() {
        host.adjustBannerHeight();
    }
}
