/*
 * One shared stateless map function: call casts the emitted value to OpenCityList and returns what
 * ApiClient.convertOpenCityList produces from it.
 */
package adapters;

import app.model3.OpenCityList;
import rx.functions.Func1;

final class BalanceMapper implements Func1 {

    private static final BalanceMapper INSTANCE = new BalanceMapper();

    private BalanceMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object response) {
        return ApiClient.convertOpenCityList((OpenCityList) response);
    }
}
