/*
 * Shared map function that casts each value to BillWrapper and returns
 * ApiClient.convertBillWrapper's result; a value of another type throws ClassCastException.
 */
package adapters;

import app.model3.BillWrapper;
import rx.functions.Func1;

final class BillWrapperMapper implements Func1 {

    private static final BillWrapperMapper INSTANCE = new BillWrapperMapper();

    private BillWrapperMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object response) {
        return ApiClient.convertBillWrapper((BillWrapper) response);
    }
}
