/*
 * Forwards a click to the DeleteView it was built with by calling its onDeleteClick with the
 * clicked view. The constructor is private, so of is how callers obtain an instance.
 */
package com.zenrevio.android.widget;

import android.view.View;

/*package*/ final class DeleteViewClickListener implements View.OnClickListener {

    private final DeleteView view;

    private DeleteViewClickListener(DeleteView view) {
        this.view = view;
    }

    public static View.OnClickListener of(DeleteView view) {
        return new DeleteViewClickListener(view);
    }

    private static View.OnClickListener create(DeleteView view) {
        return new DeleteViewClickListener(view);
    }

    @Override public void onClick(View v) {
        view.onDeleteClick(v);
    }
}
