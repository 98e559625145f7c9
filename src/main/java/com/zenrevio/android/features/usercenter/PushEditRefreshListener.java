/*
 * Relays each data change that MultiTypeAdapter reports to PushEditFragment.onGoodsChanged,
 * without any details of what changed.
 */
package com.zenrevio.android.features.usercenter;

import adapter.MultiTypeAdapter;

final class PushEditRefreshListener implements MultiTypeAdapter.DataChangeListener {
    private final PushEditFragment fragment;

    private PushEditRefreshListener(PushEditFragment fragment) {
        this.fragment = fragment;
    }

    public static MultiTypeAdapter.DataChangeListener create(PushEditFragment fragment) {
        return new PushEditRefreshListener(fragment);
    }

    private static MultiTypeAdapter.DataChangeListener createPrivate(PushEditFragment fragment) {
        return new PushEditRefreshListener(fragment);
    }

    @Override
    public void onDataChanged() {
        // The call has no arguments, so any details of the change have to come from state the
        // fragment can read.
        this.fragment.onGoodsChanged();
    }
}
