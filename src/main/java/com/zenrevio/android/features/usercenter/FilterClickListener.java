/*
 * Forwards clicks to onFilterClicked on the fragment it was created for; that method highlights
 * the filter label and opens the filter dialog.
 */
package com.zenrevio.android.features.usercenter;

import android.view.View;

final class FilterClickListener implements View.OnClickListener {
    private final BusinessPushGoodsFragment2 fragment;

    private FilterClickListener(BusinessPushGoodsFragment2 fragment) {
        this.fragment = fragment;
    }

    /**
     * Called from onCreateView; the listener keeps the fragment for its whole life.
     */
    public static View.OnClickListener create(BusinessPushGoodsFragment2 fragment) {
        return new FilterClickListener(fragment);
    }

    private static View.OnClickListener createPrivate(BusinessPushGoodsFragment2 fragment) {
        return new FilterClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        this.fragment.onFilterClicked(view);
    }
}
