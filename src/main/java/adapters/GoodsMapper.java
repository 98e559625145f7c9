/*
 * Stateless map step reused by every caller: casts the response to SkuWrapper and returns
 * ApiClient.convertSkuWrapper's result.
 */
package adapters;

import app.model3.SkuWrapper;
import rx.functions.Func1;

final class GoodsMapper implements Func1 {

    private static final GoodsMapper INSTANCE = new GoodsMapper();

    private GoodsMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object response) {
        return ApiClient.convertSkuWrapper((SkuWrapper) response);
    }
}
