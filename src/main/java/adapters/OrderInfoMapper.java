package adapters;

import app.model2.PushActivityList;
import ei.o_2;

final class OrderInfoMapper implements o_2 {

    private static final OrderInfoMapper INSTANCE = new OrderInfoMapper();

    private OrderInfoMapper() {
    }

    public static o_2 getInstance() {
        return INSTANCE;
    }

    /**
     * Same PushActivityList input as CouponMapper, but this one calls convertOrderPushList.
     */
    @Override
    public Object a(Object response) {
        return ApiClient.convertOrderPushList((PushActivityList) response);
    }
}
