/*
 * Shared map function that casts a value to PushActivityList and returns
 * ApiClient.convertCouponPushList's result; OrderInfoMapper takes the same input type elsewhere.
 */
package adapters;

import app.model2.PushActivityList;
import rx.functions.Func1;

final class CouponMapper implements Func1 {

    private static final CouponMapper INSTANCE = new CouponMapper();

    private CouponMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object response) {
        return ApiClient.convertCouponPushList((PushActivityList) response);
    }
}
