/*
 * Click listener that forwards every click from the SKU edit layout to
 * BusinessPushGoodsFragment.submit, passing the clicked view along.
 */
package com.zenrevio.android.features.usercenter;

import android.view.View;

final class BusinessPushGoodsClickListener implements View.OnClickListener {

    private final BusinessPushGoodsFragment fragment;

    private BusinessPushGoodsClickListener(BusinessPushGoodsFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(BusinessPushGoodsFragment fragment) {
        return new BusinessPushGoodsClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        fragment.submit(v);
    }
}
