/*
 * Stateless RxJava map function reused through one instance: call casts the response to
 * ResultDataWrapper and returns ApiClient.convertResultDataWrapper's result.
 */
package adapters;

import app.model3.ResultDataWrapper;
import rx.functions.Func1;

final class OrderDetailMapper implements Func1 {

    private static final OrderDetailMapper INSTANCE = new OrderDetailMapper();

    private OrderDetailMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object response) {
        return ApiClient.convertResultDataWrapper((ResultDataWrapper) response);
    }
}
