/*
 * Stateless RxJava map step shared through one static instance: call casts each emitted value to
 * NearbyActivityList and returns ApiClient.convertNearbyActivityList's result.
 */
package adapters;

import app.model2.NearbyActivityList;
import rx.functions.Func1;

final class AddressMapper implements Func1 {

    private static final AddressMapper INSTANCE = new AddressMapper();

    private AddressMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object response) {
        return ApiClient.convertNearbyActivityList((NearbyActivityList) response);
    }
}
