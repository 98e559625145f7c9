package adapters;

import app.model2.ActivityList;
import ei.o_2;

final class PayOrderMapper implements o_2 {

    private static final PayOrderMapper INSTANCE = new PayOrderMapper();

    private PayOrderMapper() {
    }

    public static o_2 getInstance() {
        return INSTANCE;
    }

    /**
     * Accepts only an ActivityList; any other input throws ClassCastException.
     */
    @Override
    public Object a(Object response) {
        return ApiClient.convertActivityList((ActivityList) response);
    }
}
