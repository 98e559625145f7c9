package adapters;

import app.model3.GoodsMapList;
import ei.o_2;

final class ReceiptMapper implements o_2 {

    private static final ReceiptMapper INSTANCE = new ReceiptMapper();

    private ReceiptMapper() {
    }

    public static o_2 getInstance() {
        return INSTANCE;
    }

    /**
     * Accepts only a GoodsMapList; any other type throws ClassCastException.
     */
    @Override
    public Object a(Object response) {
        return ApiClient.convertGoodsMapList((GoodsMapList) response);
    }
}
