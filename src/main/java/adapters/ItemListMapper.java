/*
 * Stateless map function shared through a static instance: casts the response to PromotionList and
 * returns ApiClient.convertPromotionList's result.
 */
package adapters;

import app.model3.PromotionList;
import rx.functions.Func1;

final class ItemListMapper implements Func1 {

    private static final ItemListMapper INSTANCE = new ItemListMapper();

    private ItemListMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object response) {
        return ApiClient.convertPromotionList((PromotionList) response);
    }
}
