/*
 * Shared map step that casts a value to NearbyActivityList, the same input AddressMapper takes,
 * but returns ApiClient.convertMobilePhoneActivities's result instead.
 */
package adapters;

import app.model2.NearbyActivityList;
import rx.functions.Func1;

final class MobilePhoneMapper implements Func1 {

    private static final MobilePhoneMapper INSTANCE = new MobilePhoneMapper();

    private MobilePhoneMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object response) {
        return ApiClient.convertMobilePhoneActivities((NearbyActivityList) response);
    }
}
