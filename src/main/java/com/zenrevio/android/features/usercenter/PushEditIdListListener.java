/*
 * Relays an adapter item edit to PushEditFragment.onGoodsSelected with the goods id and the raw
 * list unchanged.
 */
package com.zenrevio.android.features.usercenter;

import java.util.List;

import adapter.MultiTypeAdapter;

final class PushEditIdListListener implements MultiTypeAdapter.ItemEditListener {
    private final PushEditFragment fragment;

    private PushEditIdListListener(PushEditFragment fragment) {
        this.fragment = fragment;
    }

    public static MultiTypeAdapter.ItemEditListener create(PushEditFragment fragment) {
        return new PushEditIdListListener(fragment);
    }

    private static MultiTypeAdapter.ItemEditListener createPrivate(PushEditFragment fragment) {
        return new PushEditIdListListener(fragment);
    }

    @Override
    public void onEdit(long id, List list) {
        // No copy or type check is made here, so the fragment receives the same list object the
        // adapter passed.
        this.fragment.onGoodsSelected(id, list);
    }
}
