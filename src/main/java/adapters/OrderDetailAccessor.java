/*
 * Singleton raw Func1 that casts its Object argument to CashWrapper and returns
 * ApiClient.extractCash's result; any other argument type throws ClassCastException.
 */
package adapters;

import rx.functions.Func1;

import app.model3.CashWrapper;

/**
 * 单例映射函数，交由 ApiClient 处理 CashWrapper
 */

final class OrderDetailAccessor implements Func1 {
    private static final OrderDetailAccessor INSTANCE = new OrderDetailAccessor();

    private OrderDetailAccessor() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object arg) {
        return ApiClient.extractCash((CashWrapper) arg);
    }
}
