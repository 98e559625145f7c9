package adapters;

import app.model3.OpenCityList;
import ei.o_2;

final class BalanceMapper implements o_2 {

    private static final BalanceMapper INSTANCE = new BalanceMapper();

    private BalanceMapper() {
    }

    public static o_2 getInstance() {
        return INSTANCE;
    }

    /**
     * Accepts only an OpenCityList; any other type throws ClassCastException.
     */
    @Override
    public Object a(Object response) {
        return ApiClient.convertOpenCityList((OpenCityList) response);
    }
}
