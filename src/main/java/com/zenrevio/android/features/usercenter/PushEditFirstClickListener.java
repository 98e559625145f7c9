package com.zenrevio.android.features.usercenter;

import android.view.View;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Click listener that passes the clicked view to PushEditFragment.access$7500; which action runs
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
    @LambdaForm$Hidden
    public void onClick(View view) {
        PushEditFragment.access$7500(this.fragment, view);
    }
}
