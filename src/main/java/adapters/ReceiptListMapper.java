/*
 * One static stateless instance: call casts a value to FavoriteStatus and returns
 * ApiClient.convertFavoriteStatus's result, unlike ReceiptInfoMapper's method.
 */
package adapters;

import app.model3.FavoriteStatus;
import rx.functions.Func1;

final class ReceiptListMapper implements Func1 {

    private static final ReceiptListMapper INSTANCE = new ReceiptListMapper();

    private ReceiptListMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object response) {
        return ApiClient.convertFavoriteStatus((FavoriteStatus) response);
    }
}
