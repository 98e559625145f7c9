package adapters;

import app.model3.PageResult;
import ei.o_2;

final class PageDataMapper implements o_2 {

    private static final PageDataMapper INSTANCE = new PageDataMapper();

    private PageDataMapper() {
    }

    public static o_2 getInstance() {
        return INSTANCE;
    }

    /**
     * One of three mappers on PageResult; this one calls convertPageData.
     */
    @Override
    public Object a(Object response) {
        return ApiClient.convertPageData((PageResult) response);
    }
}
