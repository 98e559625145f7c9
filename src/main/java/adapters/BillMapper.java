/*
 * Stateless map step reused through one static instance; call casts its input to ShopCartList and
 * delegates to ApiClient.convertShopCartList.
 */
package adapters;

import app.model3.ShopCartList;
import rx.functions.Func1;

final class BillMapper implements Func1 {

    private static final BillMapper INSTANCE = new BillMapper();

    private BillMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object response) {
        return ApiClient.convertShopCartList((ShopCartList) response);
    }
}
