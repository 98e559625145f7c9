package adapters;

import app.model3.SpecialtyList;
import ei.o_2;

final class ItemPageMapper implements o_2 {

    private static final ItemPageMapper INSTANCE = new ItemPageMapper();

    private ItemPageMapper() {
    }

    public static o_2 getInstance() {
        return INSTANCE;
    }

    /**
     * Accepts only a SpecialtyList; any other input type throws ClassCastException.
     */
    @Override
    public Object a(Object response) {
        return ApiClient.convertSpecialtyList((SpecialtyList) response);
    }
}
