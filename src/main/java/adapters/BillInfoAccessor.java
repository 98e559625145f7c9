package adapters;

import ei.o_2;

import app.model2.ActivityList;

/**
 * 单例映射函数，交由 ApiClient 处理 ActivityList
 */

final class BillInfoAccessor implements o_2 {
    /**
     * One shared instance; it holds no state, so every caller gets the same object.
     */
    private static final BillInfoAccessor INSTANCE = new BillInfoAccessor();

    private BillInfoAccessor() {
    }

    public static o_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object arg) {
        // Unchecked cast: anything other than an ActivityList throws ClassCastException, while
        // null passes on to ApiClient.
        return ApiClient.extractActivityList((ActivityList) arg);
    }
}
