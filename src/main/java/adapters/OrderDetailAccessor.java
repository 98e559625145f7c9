package adapters;

import ei.o_2;

import app.model3.CashWrapper;

/**
 * 单例映射函数，交由 ApiClient 处理 CashWrapper
 */

final class OrderDetailAccessor implements o_2 {
    /**
     * One shared instance; it holds no state, so every caller gets the same object.
     */
    private static final OrderDetailAccessor INSTANCE = new OrderDetailAccessor();

    private OrderDetailAccessor() {
    }

    public static o_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object arg) {
        // Unchecked cast: anything other than a CashWrapper throws ClassCastException, while null
        // passes on to ApiClient.
        return ApiClient.extractCash((CashWrapper) arg);
    }
}
