package adapters;

import app.model3.FavoriteStatus;
import ei.o_2;

final class ReceiptListMapper implements o_2 {

    private static final ReceiptListMapper INSTANCE = new ReceiptListMapper();

    private ReceiptListMapper() {
    }

    public static o_2 getInstance() {
        return INSTANCE;
    }

    /**
     * Same FavoriteStatus input as ReceiptInfoMapper, but this one calls convertFavoriteStatus.
     */
    @Override
    public Object a(Object response) {
        return ApiClient.convertFavoriteStatus((FavoriteStatus) response);
    }
}
