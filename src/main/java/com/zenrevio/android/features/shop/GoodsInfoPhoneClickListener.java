/*
 * Forwards the phone number from the shop panel's call action to GoodsInfoFragment.callPhone,
 * which dials it through DeviceUtils using the fragment's activity.
 */
package com.zenrevio.android.features.shop;

import com.zenrevio.android.widget.GoodsShopBusinessView;

final class GoodsInfoPhoneClickListener implements GoodsShopBusinessView.ShopCallClickListener {

    private final GoodsInfoFragment host;

    private GoodsInfoPhoneClickListener(GoodsInfoFragment host) {
        this.host = host;
    }

    public static GoodsShopBusinessView.ShopCallClickListener create(GoodsInfoFragment host) {
        return new GoodsInfoPhoneClickListener(host);
    }

    @Override
    public void onShopCall(String phone) {
        host.callPhone(phone);
    }
}
