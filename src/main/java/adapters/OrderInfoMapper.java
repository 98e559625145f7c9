/*
 * One static instance whose call casts a value to PushActivityList and returns
 * ApiClient.convertOrderPushList's result; CouponMapper maps that type differently.
 */
package adapters;

import app.model2.PushActivityList;
import rx.functions.Func1;

final class OrderInfoMapper implements Func1 {

    private static final OrderInfoMapper INSTANCE = new OrderInfoMapper();

    private OrderInfoMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object response) {
        return ApiClient.convertOrderPushList((PushActivityList) response);
    }
}
