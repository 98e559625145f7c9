/*
 * Click listener that forwards every click to MessageTypeListFragment.onHeaderClick with the
 * clicked view.
 */
package com.zenrevio.android.features.usercenter;

import android.view.View;

final class MessageTypeClickListener implements View.OnClickListener {
    private final MessageTypeListFragment fragment;

    private MessageTypeClickListener(MessageTypeListFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(MessageTypeListFragment fragment) {
        return new MessageTypeClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        fragment.onHeaderClick(v);
    }
}
