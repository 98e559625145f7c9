package adapters;

import app.model3.ProductList;
import ei.o_2;

final class CountStatsMapper implements o_2 {

    private static final CountStatsMapper INSTANCE = new CountStatsMapper();

    private CountStatsMapper() {
    }

    public static o_2 getInstance() {
        return INSTANCE;
    }

    /**
     * Accepts only a ProductList; any other input type throws ClassCastException.
     */
    @Override
    public Object a(Object response) {
        return ApiClient.convertProductList((ProductList) response);
    }
}
