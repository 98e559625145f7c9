package adapters;

import app.model3.GoodsListData;
import ei.o_2;

final class GoodsDetailMapper implements o_2 {

    private static final GoodsDetailMapper INSTANCE = new GoodsDetailMapper();

    private GoodsDetailMapper() {
    }

    public static o_2 getInstance() {
        return INSTANCE;
    }

    /**
     * One of five mappers on GoodsListData; this one calls convertGoodsDetail.
     */
    @Override
    public Object a(Object response) {
        return ApiClient.convertGoodsDetail((GoodsListData) response);
    }
}
