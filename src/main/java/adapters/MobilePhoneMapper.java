package adapters;

import app.model2.NearbyActivityList;
import ei.o_2;

final class MobilePhoneMapper implements o_2 {

    private static final MobilePhoneMapper INSTANCE = new MobilePhoneMapper();

    private MobilePhoneMapper() {
    }

    public static o_2 getInstance() {
        return INSTANCE;
    }

    /**
     * Same NearbyActivityList input as AddressMapper, but this one calls
     * convertMobilePhoneActivities.
     */
    @Override
    public Object a(Object response) {
        return ApiClient.convertMobilePhoneActivities((NearbyActivityList) response);
    }
}
