/*
 * Adapts a ShopkeeperGoodsFragment to ResultCallback so each page of results reaches its addGoods
 * as a List.
 */
package com.zenrevio.android.features.shop;

import callback.ResultCallback;

import java.util.List;

final class ShopkeeperListConsumer implements ResultCallback {
    private final ShopkeeperGoodsFragment target;

    private ShopkeeperListConsumer(ShopkeeperGoodsFragment target) {
        this.target = target;
    }

    @Override
    public void onResult(Object value) {
        // The raw List cast checks only the container; it does not check the element types.
        target.addGoods((List) value);
    }

    public static ResultCallback create(ShopkeeperGoodsFragment target) {
        return new ShopkeeperListConsumer(target);
    }
}
