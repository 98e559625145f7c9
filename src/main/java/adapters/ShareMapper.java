/*
 * Stateless shared map function: casts each value to AreaWrapper and returns
 * ApiClient.convertAreaWrapper's result through one instance.
 */
package adapters;

import app.model3.AreaWrapper;
import rx.functions.Func1;

final class ShareMapper implements Func1 {

    private static final ShareMapper INSTANCE = new ShareMapper();

    private ShareMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object response) {
        return ApiClient.convertAreaWrapper((AreaWrapper) response);
    }
}
