/*
 * Singleton raw Func1 that casts its Object argument to ItemList and returns
 * ApiClient.extractItemList's result; any other argument type throws ClassCastException.
 */
package adapters;

import rx.functions.Func1;

import app.model3.ItemList;

/**
 * 单例映射函数，交由 ApiClient 处理 ItemList
 */

final class ProductRecordAccessor implements Func1 {
    private static final ProductRecordAccessor INSTANCE = new ProductRecordAccessor();

    private ProductRecordAccessor() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object arg) {
        return ApiClient.extractItemList((ItemList) arg);
    }
}
