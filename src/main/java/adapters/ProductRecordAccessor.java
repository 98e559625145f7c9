package adapters;

import ei.o_2;

import app.model3.ItemList;

/**
 * 单例映射函数，交由 ApiClient 处理 ItemList
 */

final class ProductRecordAccessor implements o_2 {
    /**
     * One shared instance; it holds no state, so every caller gets the same object.
     */
    private static final ProductRecordAccessor INSTANCE = new ProductRecordAccessor();

    private ProductRecordAccessor() {
    }

    public static o_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object arg) {
        // Unchecked cast: anything other than an ItemList throws ClassCastException, while null
        // passes on to ApiClient.
        return ApiClient.extractItemList((ItemList) arg);
    }
}
