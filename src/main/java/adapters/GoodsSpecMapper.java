package adapters;

import app.model3.GoodsListData;
import ei.o_2;

final class GoodsSpecMapper implements o_2 {

    private static final GoodsSpecMapper INSTANCE = new GoodsSpecMapper();

    private GoodsSpecMapper() {
    }

    public static o_2 getInstance() {
        return INSTANCE;
    }

    /**
     * One of five mappers on GoodsListData; this one calls convertGoodsSpec.
     */
    @Override
    public Object a(Object response) {
        return ApiClient.convertGoodsSpec((GoodsListData) response);
    }
}
