/*
 * Singleton raw Func1 that casts each Object argument to RecommendList and hands it to
 * ApiClient.extractRecommendList; an argument of another type throws ClassCastException.
 */
package adapters;

import rx.functions.Func1;

import app.model3.RecommendList;

/**
 * 单例映射函数，交由 ApiClient 处理 RecommendList
 */

final class ShopRecordAccessor implements Func1 {
    private static final ShopRecordAccessor INSTANCE = new ShopRecordAccessor();

    private ShopRecordAccessor() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object arg) {
        return ApiClient.extractRecommendList((RecommendList) arg);
    }
}
