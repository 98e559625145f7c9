/*
 * Adapts a GoodsActivity to ResultCallback: each result is cast to ChatInfo and handed to
 * applySellerInfo.
 */
package com.zenrevio.android.features.shop;

import app.model2.ChatInfo;

import callback.ResultCallback;

final class GoodsActivityResultConsumer implements ResultCallback {
    private final GoodsActivity target;

    private GoodsActivityResultConsumer(GoodsActivity target) {
        this.target = target;
    }

    @Override
    public void onResult(Object value) {
        // A value of any other type throws ClassCastException here, while a null passes the cast
        // unchanged.
        target.applySellerInfo((ChatInfo) value);
    }

    public static ResultCallback create(GoodsActivity target) {
        return new GoodsActivityResultConsumer(target);
    }
}
