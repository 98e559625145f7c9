/*
 * One static, stateless instance serves every caller; call casts the response to SkuList and
 * returns ApiClient.convertSkuList's result.
 */
package adapters;

import app.model2.SkuList;
import rx.functions.Func1;

final class CartMapper implements Func1 {

    private static final CartMapper INSTANCE = new CartMapper();

    private CartMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object response) {
        return ApiClient.convertSkuList((SkuList) response);
    }
}
