package adapters;

import app.model3.SkuWrapper;
import ei.o_2;

final class GoodsMapper implements o_2 {

    private static final GoodsMapper INSTANCE = new GoodsMapper();

    private GoodsMapper() {
    }

    public static o_2 getInstance() {
        return INSTANCE;
    }

    /**
     * Accepts only a SkuWrapper; any other type throws ClassCastException.
     */
    @Override
    public Object a(Object response) {
        return ApiClient.convertSkuWrapper((SkuWrapper) response);
    }
}
