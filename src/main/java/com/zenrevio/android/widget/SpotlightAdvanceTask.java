/*
 * Runnable that advances a SpotlightView to its next news entry by calling showNextNews. It is
 * handed to View.post, so the call runs on the UI thread.
 */
package com.zenrevio.android.widget;

/**
 * {@link SpotlightView#handleLifeCycle()}
 **/
/*package*/ final class SpotlightAdvanceTask implements Runnable {

    private final SpotlightView view;

    private SpotlightAdvanceTask(SpotlightView view) {
        this.view = view;
    }

    public static Runnable of(SpotlightView view) {
        return new SpotlightAdvanceTask(view);
    }

    private static Runnable create(SpotlightView view) {
        return new SpotlightAdvanceTask(view);
    }

    @Override public void run() {
        view.showNextNews();
    }
}
