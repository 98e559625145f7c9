/*
 * Map step that casts each value to BusinessBillList and returns
 * ApiClient.convertBusinessBillList's result; a wrong type throws ClassCastException.
 */
package adapters;

import app.model2.BusinessBillList;
import rx.functions.Func1;

final class ItemMapper implements Func1 {

    private static final ItemMapper INSTANCE = new ItemMapper();

    private ItemMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object response) {
        return ApiClient.convertBusinessBillList((BusinessBillList) response);
    }
}
