package adapters;

import app.model3.PageResult;
import ei.o_2;

final class PageResultMapper implements o_2 {

    private static final PageResultMapper INSTANCE = new PageResultMapper();

    private PageResultMapper() {
    }

    public static o_2 getInstance() {
        return INSTANCE;
    }

    /**
     * One of three mappers on PageResult; this one calls convertPageResultWrapper.
     */
    @Override
    public Object a(Object response) {
        return ApiClient.convertPageResultWrapper((PageResult) response);
    }
}
