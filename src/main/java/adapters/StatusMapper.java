/*
 * Stateless RxJava map step reused by all callers: casts the response to SpecialtyDisplayInfo and
 * returns ApiClient.convertSpecialtyDisplayInfo's result.
 */
package adapters;

import app.model3.SpecialtyDisplayInfo;
import rx.functions.Func1;

final class StatusMapper implements Func1 {

    private static final StatusMapper INSTANCE = new StatusMapper();

    private StatusMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object response) {
        return ApiClient.convertSpecialtyDisplayInfo((SpecialtyDisplayInfo) response);
    }
}
