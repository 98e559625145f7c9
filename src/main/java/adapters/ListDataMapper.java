/*
 * Stateless map function: casts each emitted value to ListData and returns
 * ApiClient.convertListData's result, via a single static instance.
 */
package adapters;

import app.model3.ListData;
import rx.functions.Func1;

final class ListDataMapper implements Func1 {

    private static final ListDataMapper INSTANCE = new ListDataMapper();

    private ListDataMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object response) {
        return ApiClient.convertListData((ListData) response);
    }
}
