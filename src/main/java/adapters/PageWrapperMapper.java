/*
 * Shared map function that casts the emitted value to PageResult and returns what
 * ApiClient.convertPageResult produces from it.
 */
package adapters;

import app.model3.PageResult;
import rx.functions.Func1;

final class PageWrapperMapper implements Func1 {

    private static final PageWrapperMapper INSTANCE = new PageWrapperMapper();

    private PageWrapperMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object response) {
        return ApiClient.convertPageResult((PageResult) response);
    }
}
