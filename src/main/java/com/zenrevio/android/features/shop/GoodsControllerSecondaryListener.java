/*
 * Relays the secondary click of GoodsControllerView, which arrives on its ServiceClickListener
 * slot, to GoodsActivity.contactSeller.
 */
package com.zenrevio.android.features.shop;

import com.zenrevio.android.widget.GoodsControllerView;

final class GoodsControllerSecondaryListener implements GoodsControllerView.ServiceClickListener {

    private final GoodsActivity activity;

    private GoodsControllerSecondaryListener(GoodsActivity activity) {
        this.activity = activity;
    }

    /**
     * The constructor is private, so this is the only way to build one; each call returns a new
     * instance.
     */
    public static GoodsControllerView.ServiceClickListener create(GoodsActivity activity) {
        return new GoodsControllerSecondaryListener(activity);
    }

    @Override
    public void onClick() {
        activity.contactSeller();
    }
}
