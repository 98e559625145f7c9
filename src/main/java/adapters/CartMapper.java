package adapters;

import app.model2.SkuList;
import ei.o_2;

final class CartMapper implements o_2 {

    private static final CartMapper INSTANCE = new CartMapper();

    private CartMapper() {
    }

    public static o_2 getInstance() {
        return INSTANCE;
    }

    /**
     * Accepts only a SkuList; any other type throws ClassCastException.
     */
    @Override
    public Object a(Object response) {
        return ApiClient.convertSkuList((SkuList) response);
    }
}
