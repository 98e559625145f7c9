/*
 * Stateless shared map function: casts the value to GoodsListData and returns
 * ApiClient.convertGoodsDetail's result, one of several mappers reading that type.
 */
package adapters;

import app.model3.GoodsListData;
import rx.functions.Func1;

final class GoodsDetailMapper implements Func1 {

    private static final GoodsDetailMapper INSTANCE = new GoodsDetailMapper();

    private GoodsDetailMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object response) {
        return ApiClient.convertGoodsDetail((GoodsListData) response);
    }
}
