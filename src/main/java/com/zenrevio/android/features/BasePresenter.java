package com.zenrevio.android.features;

/**
 * Lifecycle calls a screen passes on to its presenter.
 */
public interface BasePresenter {
    void onStart();

    default void onPause() {
    }

    default void onStop() {
    }

    void onDestroy();
}
