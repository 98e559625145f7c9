package adapters;

import app.model2.AreaList;
import ei.o_2;

final class DeviceMapper implements o_2 {

    private static final DeviceMapper INSTANCE = new DeviceMapper();

    private DeviceMapper() {
    }

    public static o_2 getInstance() {
        return INSTANCE;
    }

    /**
     * Accepts only an AreaList; any other type throws ClassCastException.
     */
    @Override
    public Object a(Object response) {
        return ApiClient.convertAreaList((AreaList) response);
    }
}
