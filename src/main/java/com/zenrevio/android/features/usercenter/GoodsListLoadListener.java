package com.zenrevio.android.features.usercenter;

import java.util.List;

import callback.ResultCallback;

/**
 * Receives one page of goods. The result is cast to List before onGoodsLoaded, so any other result
 * type throws ClassCastException.
 */
final class GoodsListLoadListener implements ResultCallback {
    private final BusinessPushGoodsFragment2 fragment;

    private GoodsListLoadListener(BusinessPushGoodsFragment2 fragment) {
        this.fragment = fragment;
    }

    public static ResultCallback create(BusinessPushGoodsFragment2 fragment) {
        return new GoodsListLoadListener(fragment);
    }

    private static ResultCallback createPrivate(BusinessPushGoodsFragment2 fragment) {
        return new GoodsListLoadListener(fragment);
    }

    @Override
    public void onResult(Object obj) {
        this.fragment.onGoodsLoaded((List) obj);
    }
}
