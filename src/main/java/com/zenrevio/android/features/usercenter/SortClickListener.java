/*
 * Forwards clicks to onSortClicked, which highlights the default sort label and opens the sort
 * dialog without reloading the list.
 */
package com.zenrevio.android.features.usercenter;

import android.view.View;

final class SortClickListener implements View.OnClickListener {
    private final BusinessPushGoodsFragment2 fragment;

    private SortClickListener(BusinessPushGoodsFragment2 fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(BusinessPushGoodsFragment2 fragment) {
        return new SortClickListener(fragment);
    }

    private static View.OnClickListener createPrivate(BusinessPushGoodsFragment2 fragment) {
        return new SortClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        this.fragment.onSortClicked(view);
    }
}
