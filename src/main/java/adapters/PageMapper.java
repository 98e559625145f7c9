/*
 * One reusable stateless instance; call casts the response to SpecialtyInfo and returns
 * ApiClient.convertSpecialtyInfo's result.
 */
package adapters;

import app.model3.SpecialtyInfo;
import rx.functions.Func1;

final class PageMapper implements Func1 {

    private static final PageMapper INSTANCE = new PageMapper();

    private PageMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object response) {
        return ApiClient.convertSpecialtyInfo((SpecialtyInfo) response);
    }
}
