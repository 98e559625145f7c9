/*
 * Click listener for the shop header in the activity detail; each tap calls openShop, which does
 * nothing until the detail has loaded and then opens the shop screen.
 */
package com.zenrevio.android.features.usercenter;

import android.view.View;

final class ShopClickListener2 implements View.OnClickListener {
    private final ActivityDetailFragment fragment;

    private ShopClickListener2(ActivityDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(ActivityDetailFragment fragment) {
        return new ShopClickListener2(fragment);
    }

    @Override
    public void onClick(View view) {
        this.fragment.openShop(view);
    }
}
