/*
 * Singleton raw Func1 that casts its Object argument to ShopHome and returns
 * ApiClient.extractShopHome's result; any other argument type throws ClassCastException.
 */
package adapters;

import rx.functions.Func1;

import app.model3.ShopHome;

/**
 * 单例映射函数，交由 ApiClient 处理 ShopHome
 */

final class OrderListAccessor implements Func1 {
    private static final OrderListAccessor INSTANCE = new OrderListAccessor();

    private OrderListAccessor() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object arg) {
        return ApiClient.extractShopHome((ShopHome) arg);
    }
}
