package adapters;

import ei.o_2;

import app.model3.RecommendList;

/**
 * 单例映射函数，交由 ApiClient 处理 RecommendList
 */

final class ShopRecordAccessor implements o_2 {
    /**
     * One shared instance; it holds no state, so every caller gets the same object.
     */
    private static final ShopRecordAccessor INSTANCE = new ShopRecordAccessor();

    private ShopRecordAccessor() {
    }

    public static o_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object arg) {
        // Unchecked cast: anything other than a RecommendList throws ClassCastException, while
        // null passes on to ApiClient.
        return ApiClient.extractRecommendList((RecommendList) arg);
    }
}
