package adapters;

import app.model3.ShopCartList;
import ei.o_2;

final class BillMapper implements o_2 {

    private static final BillMapper INSTANCE = new BillMapper();

    private BillMapper() {
    }

    public static o_2 getInstance() {
        return INSTANCE;
    }

    /**
     * Accepts only a ShopCartList; any other type throws ClassCastException.
     */
    @Override
    public Object a(Object response) {
        return ApiClient.convertShopCartList((ShopCartList) response);
    }
}
