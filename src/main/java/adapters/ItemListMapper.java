package adapters;

import app.model3.PromotionList;
import ei.o_2;

final class ItemListMapper implements o_2 {

    private static final ItemListMapper INSTANCE = new ItemListMapper();

    private ItemListMapper() {
    }

    public static o_2 getInstance() {
        return INSTANCE;
    }

    /**
     * Accepts only a PromotionList; any other input type throws ClassCastException.
     */
    @Override
    public Object a(Object response) {
        return ApiClient.convertPromotionList((PromotionList) response);
    }
}
