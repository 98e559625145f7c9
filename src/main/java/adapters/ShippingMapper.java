/*
 * One static instance whose call casts its input to GoodsList and returns what
 * ApiClient.convertGoodsList produces from it.
 */
package adapters;

import app.model2.GoodsList;
import rx.functions.Func1;

final class ShippingMapper implements Func1 {

    private static final ShippingMapper INSTANCE = new ShippingMapper();

    private ShippingMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object response) {
        return ApiClient.convertGoodsList((GoodsList) response);
    }
}
