package adapters;

import app.model3.ResultDataWrapper;
import ei.o_2;

final class OrderDetailMapper implements o_2 {

    private static final OrderDetailMapper INSTANCE = new OrderDetailMapper();

    private OrderDetailMapper() {
    }

    public static o_2 getInstance() {
        return INSTANCE;
    }

    /**
     * Accepts only a ResultDataWrapper; any other input throws ClassCastException.
     */
    @Override
    public Object a(Object response) {
        return ApiClient.convertResultDataWrapper((ResultDataWrapper) response);
    }
}
