/*
 * Map function that casts its input to PageResult and returns ApiClient.convertPageData's result;
 * two other mappers also accept PageResult.
 */
package adapters;

import app.model3.PageResult;
import rx.functions.Func1;

final class PageDataMapper implements Func1 {

    private static final PageDataMapper INSTANCE = new PageDataMapper();

    private PageDataMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object response) {
        return ApiClient.convertPageData((PageResult) response);
    }
}
