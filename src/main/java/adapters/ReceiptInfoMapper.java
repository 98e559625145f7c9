/*
 * Stateless shared map function that casts its input to FavoriteStatus and returns
 * ApiClient.convertFavoriteStatusInfo's result; ReceiptListMapper maps the same type.
 */
package adapters;

import app.model3.FavoriteStatus;
import rx.functions.Func1;

final class ReceiptInfoMapper implements Func1 {

    private static final ReceiptInfoMapper INSTANCE = new ReceiptInfoMapper();

    private ReceiptInfoMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object response) {
        return ApiClient.convertFavoriteStatusInfo((FavoriteStatus) response);
    }
}
