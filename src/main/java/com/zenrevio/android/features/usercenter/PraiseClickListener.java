/*
 * Click listener for the praise button; each tap calls togglePraise, which sends praise or
 * unpraise depending on the fragment's current praised state.
 */
package com.zenrevio.android.features.usercenter;

import android.view.View;

final class PraiseClickListener implements View.OnClickListener {
    private final ActivityDetailFragment fragment;

    private PraiseClickListener(ActivityDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(ActivityDetailFragment fragment) {
        return new PraiseClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        this.fragment.togglePraise(view);
    }
}
