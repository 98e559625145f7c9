/*
 * Stateless shared map step: casts each emitted value to LocalInfoList and returns whatever
 * ApiClient.convertLocalInfoList makes of it, unchanged.
 */
package adapters;

import app.model2.LocalInfoList;
import rx.functions.Func1;

final class OrderStatusMapper implements Func1 {

    private static final OrderStatusMapper INSTANCE = new OrderStatusMapper();

    private OrderStatusMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object response) {
        return ApiClient.convertLocalInfoList((LocalInfoList) response);
    }
}
