package adapters;

import app.model3.GoodsListData;
import ei.o_2;

final class GoodsPriceMapper implements o_2 {

    private static final GoodsPriceMapper INSTANCE = new GoodsPriceMapper();

    private GoodsPriceMapper() {
    }

    public static o_2 getInstance() {
        return INSTANCE;
    }

    /**
     * One of five mappers on GoodsListData; this one calls convertGoodsPrice.
     */
    @Override
    public Object a(Object response) {
        return ApiClient.convertGoodsPrice((GoodsListData) response);
    }
}
