/*
 * One reusable stateless instance whose call casts the response to AreaList and returns what
 * ApiClient.convertAreaList gives back.
 */
package adapters;

import app.model2.AreaList;
import rx.functions.Func1;

final class DeviceMapper implements Func1 {

    private static final DeviceMapper INSTANCE = new DeviceMapper();

    private DeviceMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object response) {
        return ApiClient.convertAreaList((AreaList) response);
    }
}
