package adapters;

import app.model2.BusinessBillList;
import ei.o_2;

final class ItemMapper implements o_2 {

    private static final ItemMapper INSTANCE = new ItemMapper();

    private ItemMapper() {
    }

    public static o_2 getInstance() {
        return INSTANCE;
    }

    /**
     * Accepts only a BusinessBillList; any other type throws ClassCastException.
     */
    @Override
    public Object a(Object response) {
        return ApiClient.convertBusinessBillList((BusinessBillList) response);
    }
}
