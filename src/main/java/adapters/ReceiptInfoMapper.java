package adapters;

import app.model3.FavoriteStatus;
import ei.o_2;

final class ReceiptInfoMapper implements o_2 {

    private static final ReceiptInfoMapper INSTANCE = new ReceiptInfoMapper();

    private ReceiptInfoMapper() {
    }

    public static o_2 getInstance() {
        return INSTANCE;
    }

    /**
     * Same FavoriteStatus input as ReceiptListMapper, but this one calls
     * convertFavoriteStatusInfo.
     */
    @Override
    public Object a(Object response) {
        return ApiClient.convertFavoriteStatusInfo((FavoriteStatus) response);
    }
}
