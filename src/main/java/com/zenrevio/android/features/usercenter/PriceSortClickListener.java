/*
 * Forwards clicks to onPriceSortClicked, where each tap applies the current price direction, flips
 * it and reloads page 1.
 */
package com.zenrevio.android.features.usercenter;

import android.view.View;

final class PriceSortClickListener implements View.OnClickListener {
    private final BusinessPushGoodsFragment2 fragment;

    private PriceSortClickListener(BusinessPushGoodsFragment2 fragment) {
        this.fragment = fragment;
    }

    /**
     * Each call builds a new listener bound to the given fragment.
     */
    public static View.OnClickListener create(BusinessPushGoodsFragment2 fragment) {
        return new PriceSortClickListener(fragment);
    }

    private static View.OnClickListener createPrivate(BusinessPushGoodsFragment2 fragment) {
        return new PriceSortClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        this.fragment.onPriceSortClicked(view);
    }
}
