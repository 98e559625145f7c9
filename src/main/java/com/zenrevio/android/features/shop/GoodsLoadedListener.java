/*
 * Casts the untyped ResultCallback result to GoodsInfo and hands it to
 * GoodsActivity.renderGoodsDetail. A result of any other type throws ClassCastException.
 */
package com.zenrevio.android.features.shop;

import app.model2.GoodsInfo;
import callback.ResultCallback;

final class GoodsLoadedListener implements ResultCallback {

    private final GoodsActivity activity;

    private GoodsLoadedListener(GoodsActivity activity) {
        this.activity = activity;
    }

    public static ResultCallback create(GoodsActivity activity) {
        return new GoodsLoadedListener(activity);
    }

    @Override
    public void onResult(Object goodsInfo) {
        activity.renderGoodsDetail((GoodsInfo) goodsInfo);
    }
}
