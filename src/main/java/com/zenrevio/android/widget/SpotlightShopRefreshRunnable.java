/*
 * Each run calls onLifeCycleChanged on the wrapped spotlight shop view; create is the only
 * factory, as the constructor is private, and the target view is final.
 */
package com.zenrevio.android.widget;

final class SpotlightShopRefreshRunnable implements Runnable {
    private final SpotlightShopView spotlightShopView;

    private SpotlightShopRefreshRunnable(SpotlightShopView spotlightShopView) {
        this.spotlightShopView = spotlightShopView;
    }

    public static Runnable create(SpotlightShopView spotlightShopView) {
        return new SpotlightShopRefreshRunnable(spotlightShopView);
    }

    @Override
    public void run() {
        spotlightShopView.onLifeCycleChanged();
    }
}
