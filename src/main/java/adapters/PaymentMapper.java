package adapters;

import app.model2.ActivitySummaryList;
import ei.o_2;

final class PaymentMapper implements o_2 {

    private static final PaymentMapper INSTANCE = new PaymentMapper();

    private PaymentMapper() {
    }

    public static o_2 getInstance() {
        return INSTANCE;
    }

    /**
     * Accepts only an ActivitySummaryList; any other input throws ClassCastException.
     */
    @Override
    public Object a(Object response) {
        return ApiClient.convertActivitySummaryList((ActivitySummaryList) response);
    }
}
