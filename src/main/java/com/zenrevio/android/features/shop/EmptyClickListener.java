/*
 * Shares one stateless click listener whose clicks go to the static
 * ShopkeeperGoodsFragment.onEmptyClick, which has an empty body, so a click changes nothing.
 */
package com.zenrevio.android.features.shop;

import android.view.View;

final class EmptyClickListener implements View.OnClickListener {
    private static final EmptyClickListener INSTANCE = new EmptyClickListener();

    private EmptyClickListener() {
    }

    @Override
    public void onClick(View view) {
        ShopkeeperGoodsFragment.onEmptyClick(view);
    }

    public static View.OnClickListener instance() {
        return INSTANCE;
    }
}
