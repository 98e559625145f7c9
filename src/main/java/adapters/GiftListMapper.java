package adapters;

import app.model3.ListData;
import ei.o_2;

final class GiftListMapper implements o_2 {

    private static final GiftListMapper INSTANCE = new GiftListMapper();

    private GiftListMapper() {
    }

    public static o_2 getInstance() {
        return INSTANCE;
    }

    /**
     * Same ListData input as ListDataMapper, but this one calls convertGiftList.
     */
    @Override
    public Object a(Object response) {
        return ApiClient.convertGiftList((ListData) response);
    }
}
