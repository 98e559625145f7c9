/*
 * Map step that casts each value to ListData and delegates to ApiClient.convertGiftList;
 * ListDataMapper takes the same type to another method.
 */
package adapters;

import app.model3.ListData;
import rx.functions.Func1;

final class GiftListMapper implements Func1 {

    private static final GiftListMapper INSTANCE = new GiftListMapper();

    private GiftListMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object response) {
        return ApiClient.convertGiftList((ListData) response);
    }
}
