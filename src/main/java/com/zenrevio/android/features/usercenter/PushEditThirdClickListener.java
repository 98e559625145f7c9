package com.zenrevio.android.features.usercenter;

import android.view.View;

/**
 * Click listener that passes the clicked view to PushEditFragment.openGoodsSelection; which action runs
 * is decided entirely by that entry point.
 */
final class PushEditThirdClickListener implements View.OnClickListener {
    private final PushEditFragment fragment;

    private PushEditThirdClickListener(PushEditFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(PushEditFragment fragment) {
        return new PushEditThirdClickListener(fragment);
    }

    private static View.OnClickListener createPrivate(PushEditFragment fragment) {
        return new PushEditThirdClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        this.fragment.openGoodsSelection(view);
    }
}
