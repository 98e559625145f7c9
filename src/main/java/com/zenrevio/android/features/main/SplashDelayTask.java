/*
 * Wraps a splash activity in a Runnable that calls its launchNavigation when run; instances can
 * only be built through the create factory.
 */
package com.zenrevio.android.features.main;

final class SplashDelayTask implements Runnable {
    private final SplashActivity activity;
    private SplashDelayTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.launchNavigation(  );
    }

    public static Runnable create(SplashActivity activity) {
        return new SplashDelayTask(activity);
    }
}
