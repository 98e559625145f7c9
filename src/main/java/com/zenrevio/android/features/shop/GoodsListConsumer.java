/*
 * Adapts a ShopkeeperGoodsListFragment to ResultCallback so each result reaches its addGoods as a
 * List.
 */
package com.zenrevio.android.features.shop;

import callback.ResultCallback;

import java.util.List;

final class GoodsListConsumer implements ResultCallback {
    private final ShopkeeperGoodsListFragment target;

    private GoodsListConsumer(ShopkeeperGoodsListFragment target) {
        this.target = target;
    }

    @Override
    public void onResult(Object value) {
        // The raw List cast checks only the container; it does not check the element types.
        target.addGoods((List) value);
    }

    public static ResultCallback create(ShopkeeperGoodsListFragment target) {
        return new GoodsListConsumer(target);
    }
}
