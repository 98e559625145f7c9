package adapters;

import app.model2.GoodsList;
import ei.o_2;

final class ShippingMapper implements o_2 {

    private static final ShippingMapper INSTANCE = new ShippingMapper();

    private ShippingMapper() {
    }

    public static o_2 getInstance() {
        return INSTANCE;
    }

    /**
     * Accepts only a GoodsList; any other type throws ClassCastException.
     */
    @Override
    public Object a(Object response) {
        return ApiClient.convertGoodsList((GoodsList) response);
    }
}
