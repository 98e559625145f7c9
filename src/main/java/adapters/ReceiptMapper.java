/*
 * Stateless RxJava map step: casts each emitted value to GoodsMapList and returns what
 * ApiClient.convertGoodsMapList makes of it.
 */
package adapters;

import app.model3.GoodsMapList;
import rx.functions.Func1;

final class ReceiptMapper implements Func1 {

    private static final ReceiptMapper INSTANCE = new ReceiptMapper();

    private ReceiptMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object response) {
        return ApiClient.convertGoodsMapList((GoodsMapList) response);
    }
}
