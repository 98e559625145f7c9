package adapters;

import app.model3.GoodsListData;
import ei.o_2;

final class GoodsStockMapper implements o_2 {

    private static final GoodsStockMapper INSTANCE = new GoodsStockMapper();

    private GoodsStockMapper() {
    }

    public static o_2 getInstance() {
        return INSTANCE;
    }

    /**
     * One of five mappers on GoodsListData; this one calls convertGoodsStock.
     */
    @Override
    public Object a(Object response) {
        return ApiClient.convertGoodsStock((GoodsListData) response);
    }
}
