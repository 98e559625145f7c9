/*
 * Singleton raw Func1 that casts its Object argument to PageList and returns
 * ApiClient.extractPageList's result; any other argument type throws ClassCastException.
 */
package adapters;

import rx.functions.Func1;

import app.model3.PageList;

/**
 * 单例映射函数，交由 ApiClient 处理 PageList
 */

final class RetailOrderAccessor implements Func1 {
    private static final RetailOrderAccessor INSTANCE = new RetailOrderAccessor();

    private RetailOrderAccessor() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object arg) {
        return ApiClient.extractPageList((PageList) arg);
    }
}
