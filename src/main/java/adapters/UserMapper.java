package adapters;

import app.model2.PraiseInfo;
import ei.o_2;

final class UserMapper implements o_2 {

    private static final UserMapper INSTANCE = new UserMapper();

    private UserMapper() {
    }

    public static o_2 getInstance() {
        return INSTANCE;
    }

    /**
     * Accepts only a PraiseInfo; any other type throws ClassCastException.
     */
    @Override
    public Object a(Object response) {
        return ApiClient.convertPraiseInfo((PraiseInfo) response);
    }
}
