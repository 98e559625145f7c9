/*
 * Singleton raw Func1 that casts each Object argument to CashListWrapper and hands it to
 * ApiClient.extractCashList; an argument of another type throws ClassCastException.
 */
package adapters;

import rx.functions.Func1;

import app.model3.CashListWrapper;

/**
 * 单例映射函数，交由 ApiClient 处理 CashListWrapper
 */

final class GoodsPageAccessor implements Func1 {
    private static final GoodsPageAccessor INSTANCE = new GoodsPageAccessor();

    private GoodsPageAccessor() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object arg) {
        return ApiClient.extractCashList((CashListWrapper) arg);
    }
}
