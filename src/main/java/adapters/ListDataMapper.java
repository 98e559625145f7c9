package adapters;

import app.model3.ListData;
import ei.o_2;

final class ListDataMapper implements o_2 {

    private static final ListDataMapper INSTANCE = new ListDataMapper();

    private ListDataMapper() {
    }

    public static o_2 getInstance() {
        return INSTANCE;
    }

    /**
     * Same ListData input as GiftListMapper, but this one calls convertListData.
     */
    @Override
    public Object a(Object response) {
        return ApiClient.convertListData((ListData) response);
    }
}
