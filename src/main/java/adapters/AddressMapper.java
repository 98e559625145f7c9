package adapters;

import app.model2.NearbyActivityList;
import ei.o_2;

final class AddressMapper implements o_2 {

    private static final AddressMapper INSTANCE = new AddressMapper();

    private AddressMapper() {
    }

    public static o_2 getInstance() {
        return INSTANCE;
    }

    /**
     * Same NearbyActivityList input as MobilePhoneMapper, but this one calls
     * convertNearbyActivityList.
     */
    @Override
    public Object a(Object response) {
        return ApiClient.convertNearbyActivityList((NearbyActivityList) response);
    }
}
