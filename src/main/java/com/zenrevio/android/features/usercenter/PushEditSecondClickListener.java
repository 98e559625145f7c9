package com.zenrevio.android.features.usercenter;

import android.view.View;

/**
 * Click listener that passes the clicked view to PushEditFragment.showEndDatePicker; which action runs
 * is decided entirely by that entry point.
 */
final class PushEditSecondClickListener implements View.OnClickListener {
    private final PushEditFragment fragment;

    private PushEditSecondClickListener(PushEditFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(PushEditFragment fragment) {
        return new PushEditSecondClickListener(fragment);
    }

    private static View.OnClickListener createPrivate(PushEditFragment fragment) {
        return new PushEditSecondClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        this.fragment.showEndDatePicker(view);
    }
}
