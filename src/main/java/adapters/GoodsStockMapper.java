/*
 * One reusable instance; call casts the emitted value to GoodsListData and returns what
 * ApiClient.convertGoodsStock produces from it.
 */
package adapters;

import app.model3.GoodsListData;
import rx.functions.Func1;

final class GoodsStockMapper implements Func1 {

    private static final GoodsStockMapper INSTANCE = new GoodsStockMapper();

    private GoodsStockMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object response) {
        return ApiClient.convertGoodsStock((GoodsListData) response);
    }
}
