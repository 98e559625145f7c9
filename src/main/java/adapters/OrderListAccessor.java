package adapters;

import ei.o_2;

import app.model3.ShopHome;

/**
 * 单例映射函数，交由 ApiClient 处理 ShopHome
 */

final class OrderListAccessor implements o_2 {
    /**
     * One shared instance; it holds no state, so every caller gets the same object.
     */
    private static final OrderListAccessor INSTANCE = new OrderListAccessor();

    private OrderListAccessor() {
    }

    public static o_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object arg) {
        // Unchecked cast: anything other than a ShopHome throws ClassCastException, while null
        // passes on.
        return ApiClient.extractShopHome((ShopHome) arg);
    }
}
