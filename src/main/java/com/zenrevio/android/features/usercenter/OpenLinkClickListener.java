package com.zenrevio.android.features.usercenter;

import android.view.View;

/**
 * Click listener that dials the shop's phone number through the fragment's dialShop.
 */
final class OpenLinkClickListener implements View.OnClickListener {
    private final ActivityDetailFragment fragment;

    private OpenLinkClickListener(ActivityDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(ActivityDetailFragment fragment) {
        return new OpenLinkClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        this.fragment.dialShop(view);
    }
}
