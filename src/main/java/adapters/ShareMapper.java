package adapters;

import app.model3.AreaWrapper;
import ei.o_2;

final class ShareMapper implements o_2 {

    private static final ShareMapper INSTANCE = new ShareMapper();

    private ShareMapper() {
    }

    public static o_2 getInstance() {
        return INSTANCE;
    }

    /**
     * Accepts only an AreaWrapper; any other type throws ClassCastException.
     */
    @Override
    public Object a(Object response) {
        return ApiClient.convertAreaWrapper((AreaWrapper) response);
    }
}
