/*
 * Click listener for the lower text line of a spotlight item. It passes the clicked view to
 * SpotlightView.dispatchNewsClick, which reports that view's tag (the entry's second value) to the
 * news click listener.
 */
package com.zenrevio.android.widget;

import android.view.View;

/**
 * {@link SpotlightView#showNextNews()}
 */
/*package*/ final class SpotlightDownClickListener implements View.OnClickListener {

    private final SpotlightView view;

    private SpotlightDownClickListener(SpotlightView view) {
        this.view = view;
    }

    public static View.OnClickListener of(SpotlightView view) {
        return new SpotlightDownClickListener(view);
    }

    private static View.OnClickListener create(SpotlightView view) {
        return new SpotlightDownClickListener(view);
    }

    @Override public void onClick(View v) {
        view.dispatchNewsClick(v);
    }
}
