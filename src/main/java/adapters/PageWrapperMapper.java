package adapters;

import app.model3.PageResult;
import ei.o_2;

final class PageWrapperMapper implements o_2 {

    private static final PageWrapperMapper INSTANCE = new PageWrapperMapper();

    private PageWrapperMapper() {
    }

    public static o_2 getInstance() {
        return INSTANCE;
    }

    /**
     * One of three mappers on PageResult; this one calls convertPageResult.
     */
    @Override
    public Object a(Object response) {
        return ApiClient.convertPageResult((PageResult) response);
    }
}
