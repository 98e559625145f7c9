/*
 * Click listener for the upper text line of a spotlight item. It passes the clicked view to
 * SpotlightView.onNewsClick, which reports that view's tag (the entry's first value) to the
 * registered news click listener.
 */
package com.zenrevio.android.widget;

import android.view.View;

/**
 * {@link SpotlightView#showNextNews()}
 */
/*package*/ final class SpotlightNewsClickListener implements View.OnClickListener {

    private final SpotlightView view;

    private SpotlightNewsClickListener(SpotlightView view) {
        this.view = view;
    }

    public static View.OnClickListener of(SpotlightView view) {
        return new SpotlightNewsClickListener(view);
    }

    private static View.OnClickListener create(SpotlightView view) {
        return new SpotlightNewsClickListener(view);
    }

    @Override public void onClick(View v) {
        view.onNewsClick(v);
    }
}
