/*
 * One shared instance whose call casts each value to ActivitySummaryList and returns
 * ApiClient.convertActivitySummaryList's result; another type throws ClassCastException.
 */
package adapters;

import app.model2.ActivitySummaryList;
import rx.functions.Func1;

final class PaymentMapper implements Func1 {

    private static final PaymentMapper INSTANCE = new PaymentMapper();

    private PaymentMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object response) {
        return ApiClient.convertActivitySummaryList((ActivitySummaryList) response);
    }
}
