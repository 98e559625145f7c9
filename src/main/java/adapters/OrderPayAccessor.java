/*
 * Singleton raw Func1 that casts its Object argument to ShopListResult and returns
 * ApiClient.extractShopList's result; any other argument type throws ClassCastException.
 */
package adapters;

import rx.functions.Func1;

import app.model3.ShopListResult;

/**
 * 单例映射函数，交由 ApiClient 处理 ShopListResult
 */

final class OrderPayAccessor implements Func1 {
    private static final OrderPayAccessor INSTANCE = new OrderPayAccessor();

    private OrderPayAccessor() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object arg) {
        return ApiClient.extractShopList((ShopListResult) arg);
    }
}
