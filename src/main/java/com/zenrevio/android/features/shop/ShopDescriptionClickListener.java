package com.zenrevio.android.features.shop;

import android.view.View;

/**
 * Sends clicks to onPhoneClick, which dials the shop's phone; it is bound as the first click
 * listener.
 */
final class ShopDescriptionClickListener implements View.OnClickListener {

    private final ShopDescriptionFragment fragment;

    private ShopDescriptionClickListener(ShopDescriptionFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(ShopDescriptionFragment fragment) {
        return new ShopDescriptionClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        fragment.onPhoneClick(v);
    }

}
