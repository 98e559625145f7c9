/*
 * Stateless map step shared through a static instance: casts each value to PageResult and
 * delegates to ApiClient.convertPageResultWrapper.
 */
package adapters;

import app.model3.PageResult;
import rx.functions.Func1;

final class PageResultMapper implements Func1 {

    private static final PageResultMapper INSTANCE = new PageResultMapper();

    private PageResultMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object response) {
        return ApiClient.convertPageResultWrapper((PageResult) response);
    }
}
