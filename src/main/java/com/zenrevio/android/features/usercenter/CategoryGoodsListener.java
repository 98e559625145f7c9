package com.zenrevio.android.features.usercenter;

import java.util.List;

import callback.ResultCallback;

/**
 * Keeps the goods id the spec request was made for, because the reply is only a list; both go
 * to onSelectedGoodsLoaded to be stored under that id.
 */
final class CategoryGoodsListener implements ResultCallback {
    private final BusinessPushGoodsFragment2 fragment;
    private final long goodsId;

    private CategoryGoodsListener(BusinessPushGoodsFragment2 fragment, long goodsId) {
        this.fragment = fragment;
        this.goodsId = goodsId;
    }

    public static ResultCallback create(BusinessPushGoodsFragment2 fragment, long goodsId) {
        return new CategoryGoodsListener(fragment, goodsId);
    }

    private static ResultCallback createPrivate(BusinessPushGoodsFragment2 fragment, long goodsId) {
        return new CategoryGoodsListener(fragment, goodsId);
    }

    @Override
    public void onResult(Object obj) {
        this.fragment.onSelectedGoodsLoaded(this.goodsId, (List) obj);
    }
}
