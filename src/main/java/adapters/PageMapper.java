package adapters;

import app.model3.SpecialtyInfo;
import ei.o_2;

final class PageMapper implements o_2 {

    private static final PageMapper INSTANCE = new PageMapper();

    private PageMapper() {
    }

    public static o_2 getInstance() {
        return INSTANCE;
    }

    /**
     * Accepts only a SpecialtyInfo; any other type throws ClassCastException.
     */
    @Override
    public Object a(Object response) {
        return ApiClient.convertSpecialtyInfo((SpecialtyInfo) response);
    }
}
