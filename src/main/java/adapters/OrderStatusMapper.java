package adapters;

import app.model2.LocalInfoList;
import ei.o_2;

final class OrderStatusMapper implements o_2 {

    private static final OrderStatusMapper INSTANCE = new OrderStatusMapper();

    private OrderStatusMapper() {
    }

    public static o_2 getInstance() {
        return INSTANCE;
    }

    /**
     * Accepts only a LocalInfoList; any other input type throws ClassCastException.
     */
    @Override
    public Object a(Object response) {
        return ApiClient.convertLocalInfoList((LocalInfoList) response);
    }
}
