package com.zenrevio.android.features.shop;

import app.model2.ShopGoods;

/**
 * Passes each SKU choice from SkuSelectDialog straight to GoodsActivity.onSkuAction with the
 * same goods and count.
 */
final class GoodsDataListener implements SkuSelectDialog.SkuChangeListener {

    private final GoodsActivity activity;

    private GoodsDataListener(GoodsActivity activity) {
        this.activity = activity;
    }

    public static SkuSelectDialog.SkuChangeListener create(GoodsActivity activity) {
        return new GoodsDataListener(activity);
    }

    @Override
    public void onSkuSelected(ShopGoods data, int goodsNum) {
        activity.onSkuAction(data, goodsNum);
    }
}
