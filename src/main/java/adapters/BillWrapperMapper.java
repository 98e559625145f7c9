package adapters;

import app.model3.BillWrapper;
import ei.o_2;

final class BillWrapperMapper implements o_2 {

    private static final BillWrapperMapper INSTANCE = new BillWrapperMapper();

    private BillWrapperMapper() {
    }

    public static o_2 getInstance() {
        return INSTANCE;
    }

    /**
     * Accepts only a BillWrapper; any other input type throws ClassCastException.
     */
    @Override
    public Object a(Object response) {
        return ApiClient.convertBillWrapper((BillWrapper) response);
    }
}
