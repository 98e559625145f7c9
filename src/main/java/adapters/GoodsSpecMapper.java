/*
 * Stateless RxJava map step: casts each value to GoodsListData and returns
 * ApiClient.convertGoodsSpec's result through one shared instance.
 */
package adapters;

import app.model3.GoodsListData;
import rx.functions.Func1;

final class GoodsSpecMapper implements Func1 {

    private static final GoodsSpecMapper INSTANCE = new GoodsSpecMapper();

    private GoodsSpecMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object response) {
        return ApiClient.convertGoodsSpec((GoodsListData) response);
    }
}
