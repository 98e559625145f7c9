/*
 * Singleton raw Func1 that casts its Object argument to ActivityList and returns
 * ApiClient.extractActivityList's result; any other argument type throws ClassCastException.
 */
package adapters;

import rx.functions.Func1;

import app.model2.ActivityList;

/**
 * 单例映射函数，交由 ApiClient 处理 ActivityList
 */

final class BillInfoAccessor implements Func1 {
    private static final BillInfoAccessor INSTANCE = new BillInfoAccessor();

    private BillInfoAccessor() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object arg) {
        return ApiClient.extractActivityList((ActivityList) arg);
    }
}
