/*
 * Turns the return-to-list button's click into PayResultFragment.onPushClick, which may open the
 * push screen before finishing the host activity.
 */
package com.zenrevio.android.features.usercenter;

import android.view.View;

final class PushClickListener implements View.OnClickListener {

    private final PayResultFragment fragment;

    private PushClickListener(PayResultFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(PayResultFragment fragment) {
        return new PushClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        this.fragment.onPushClick(view);
    }
}
