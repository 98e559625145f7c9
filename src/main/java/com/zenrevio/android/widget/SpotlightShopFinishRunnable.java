/*
 * Each run calls showNextItem on the wrapped spotlight shop view, exposing that call as a
 * Runnable; instances come only from create, since the constructor is private.
 */
package com.zenrevio.android.widget;

final class SpotlightShopFinishRunnable implements Runnable {
    private final SpotlightShopView spotlightShopView;

    private SpotlightShopFinishRunnable(SpotlightShopView spotlightShopView) {
        this.spotlightShopView = spotlightShopView;
    }

    public static Runnable create(SpotlightShopView spotlightShopView) {
        return new SpotlightShopFinishRunnable(spotlightShopView);
    }

    @Override
    public void run() {
        spotlightShopView.showNextItem();
    }
}
