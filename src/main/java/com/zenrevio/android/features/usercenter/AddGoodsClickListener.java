/*
 * Adapts a view click into a call on the owning BusinessPushGoodsFragment2, so the fragment's data
 * binding can take an OnClickListener while the logic stays in onAddGoodsClicked.
 */
package com.zenrevio.android.features.usercenter;

import android.view.View;

/**
 * Selected-goods button click. It goes to onAddGoodsClicked, which does
 * nothing while no goods are selected.
 */
final class AddGoodsClickListener implements View.OnClickListener {
    private final BusinessPushGoodsFragment2 fragment;

    private AddGoodsClickListener(BusinessPushGoodsFragment2 fragment) {
        this.fragment = fragment;
    }

    /**
     * Used by onCreateView; each call builds a fresh listener that holds the given fragment for
     * its whole life.
     */
    public static View.OnClickListener create(BusinessPushGoodsFragment2 fragment) {
        return new AddGoodsClickListener(fragment);
    }

    private static View.OnClickListener createPrivate(BusinessPushGoodsFragment2 fragment) {
        return new AddGoodsClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        this.fragment.onAddGoodsClicked(view);
    }
}
