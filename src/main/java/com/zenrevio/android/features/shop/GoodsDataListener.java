package com.zenrevio.android.features.shop;

import app.model2.ShopGoods;

/**
 * Passes each item change from GoodsDataSource straight to GoodsActivity.addSkuToCart with the
 * same goods and count.
 */
final class GoodsDataListener implements GoodsDataSource.GoodsDataCallback {

    private final GoodsActivity activity;

    private GoodsDataListener(GoodsActivity activity) {
        this.activity = activity;
    }

    public static GoodsDataSource.GoodsDataCallback create(GoodsActivity activity) {
        return new GoodsDataListener(activity);
    }

    @Override
    public void onItemChanged(ShopGoods data, int goodsNum) {
        activity.addSkuToCart(data, goodsNum);
    }
}
