package com.zenrevio.android.features.usercenter;

import android.view.View;

/**
 * Click listener that passes the clicked view to PushEditFragment.showStartDatePicker; which action runs
 * is decided entirely by that entry point.
 */
final class PushEditFirstClickListener implements View.OnClickListener {
    private final PushEditFragment fragment;

    private PushEditFirstClickListener(PushEditFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(PushEditFragment fragment) {
        return new PushEditFirstClickListener(fragment);
    }

    private static View.OnClickListener createPrivate(PushEditFragment fragment) {
        return new PushEditFirstClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        this.fragment.showStartDatePicker(view);
    }
}
