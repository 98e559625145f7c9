/*
 * Stateless RxJava map step with one static instance: call casts its input to ActivityList and
 * returns ApiClient.convertActivityList's result.
 */
package adapters;

import app.model2.ActivityList;
import rx.functions.Func1;

final class PayOrderMapper implements Func1 {

    private static final PayOrderMapper INSTANCE = new PayOrderMapper();

    private PayOrderMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object response) {
        return ApiClient.convertActivityList((ActivityList) response);
    }
}
