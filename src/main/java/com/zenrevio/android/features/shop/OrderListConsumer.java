/*
 * Adapts a ShopkeeperOrderListFragment to ResultCallback so each result reaches its addOrders as a
 * List.
 */
package com.zenrevio.android.features.shop;

import callback.ResultCallback;

import java.util.List;

final class OrderListConsumer implements ResultCallback {
    private final ShopkeeperOrderListFragment target;

    private OrderListConsumer(ShopkeeperOrderListFragment target) {
        this.target = target;
    }

    @Override
    public void onResult(Object value) {
        // The raw List cast checks only the container; it does not check the element types.
        target.addOrders((List) value);
    }

    public static ResultCallback create(ShopkeeperOrderListFragment target) {
        return new OrderListConsumer(target);
    }
}
