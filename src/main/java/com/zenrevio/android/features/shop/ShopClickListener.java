package com.zenrevio.android.features.shop;

import android.view.View;

/**
 * Forwards every click to SkuSelectDialog.decreaseCount, the "-" icon. The constructor is private, so instances
 * come only from create.
 */
final class ShopClickListener implements View.OnClickListener {

    private final SkuSelectDialog activity;

    private ShopClickListener(SkuSelectDialog activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(SkuSelectDialog activity) {
        return new ShopClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        activity.decreaseCount(v);
    }

}
