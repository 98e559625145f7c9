/*
 * When run, calls handleLifeCycle on the wrapped spotlight view; create is the only way to build
 * one, and it is handed out typed as a plain Runnable.
 */
package com.zenrevio.android.widget;

final class SpotlightRefreshRunnable implements Runnable {
    private final SpotlightView spotlightView;

    private SpotlightRefreshRunnable(SpotlightView spotlightView) {
        this.spotlightView = spotlightView;
    }

    public static Runnable create(SpotlightView spotlightView) {
        return new SpotlightRefreshRunnable(spotlightView);
    }

    @Override
    public void run() {
        spotlightView.handleLifeCycle();
    }
}
