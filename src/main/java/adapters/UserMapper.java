/*
 * Shared stateless map function: casts each emitted value to PraiseInfo and returns
 * ApiClient.convertPraiseInfo's result.
 */
package adapters;

import app.model2.PraiseInfo;
import rx.functions.Func1;

final class UserMapper implements Func1 {

    private static final UserMapper INSTANCE = new UserMapper();

    private UserMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object response) {
        return ApiClient.convertPraiseInfo((PraiseInfo) response);
    }
}
