package adapters;

import ei.o_2;

import app.model3.PageList;

/**
 * 单例映射函数，交由 ApiClient 处理 PageList
 */

final class RetailOrderAccessor implements o_2 {
    /**
     * One shared instance; it holds no state, so every caller gets the same object.
     */
    private static final RetailOrderAccessor INSTANCE = new RetailOrderAccessor();

    private RetailOrderAccessor() {
    }

    public static o_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object arg) {
        // Unchecked cast: anything other than a PageList throws ClassCastException, while null
        // passes on to ApiClient.
        return ApiClient.extractPageList((PageList) arg);
    }
}
