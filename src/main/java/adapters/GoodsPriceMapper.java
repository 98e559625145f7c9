/*
 * Shared map function that casts its input to GoodsListData and passes it to
 * ApiClient.convertGoodsPrice, returning that result as is.
 */
package adapters;

import app.model3.GoodsListData;
import rx.functions.Func1;

final class GoodsPriceMapper implements Func1 {

    private static final GoodsPriceMapper INSTANCE = new GoodsPriceMapper();

    private GoodsPriceMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object response) {
        return ApiClient.convertGoodsPrice((GoodsListData) response);
    }
}
