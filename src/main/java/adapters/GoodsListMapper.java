package adapters;

import app.model3.GoodsListData;
import ei.o_2;

final class GoodsListMapper implements o_2 {

    private static final GoodsListMapper INSTANCE = new GoodsListMapper();

    private GoodsListMapper() {
    }

    public static o_2 getInstance() {
        return INSTANCE;
    }

    /**
     * One of five mappers on GoodsListData; this one calls convertGoodsListData.
     */
    @Override
    public Object a(Object response) {
        return ApiClient.convertGoodsListData((GoodsListData) response);
    }
}
