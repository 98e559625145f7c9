package adapters;

import app.model2.PushActivityList;
import ei.o_2;

final class CouponMapper implements o_2 {

    private static final CouponMapper INSTANCE = new CouponMapper();

    private CouponMapper() {
    }

    public static o_2 getInstance() {
        return INSTANCE;
    }

    /**
     * Same PushActivityList input as OrderInfoMapper, but this one calls convertCouponPushList.
     */
    @Override
    public Object a(Object response) {
        return ApiClient.convertCouponPushList((PushActivityList) response);
    }
}
