/*
 * One static instance whose call casts each emitted value to GoodsListData and returns what
 * ApiClient.convertGoodsListData makes of it.
 */
package adapters;

import app.model3.GoodsListData;
import rx.functions.Func1;

final class GoodsListMapper implements Func1 {

    private static final GoodsListMapper INSTANCE = new GoodsListMapper();

    private GoodsListMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object response) {
        return ApiClient.convertGoodsListData((GoodsListData) response);
    }
}
