/*
 * Stateless RxJava map step: casts each emitted value to ProductList and hands it to
 * ApiClient.convertProductList, returning that method's result unchanged.
 */
package adapters;

import app.model3.ProductList;
import rx.functions.Func1;

final class CountStatsMapper implements Func1 {

    private static final CountStatsMapper INSTANCE = new CountStatsMapper();

    private CountStatsMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object response) {
        return ApiClient.convertProductList((ProductList) response);
    }
}
