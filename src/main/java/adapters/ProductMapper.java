/*
 * Stateless map function reused by every caller: casts the response to EvaluationList and returns
 * ApiClient.convertEvaluationList's result.
 */
package adapters;

import app.model2.EvaluationList;
import rx.functions.Func1;

final class ProductMapper implements Func1 {

    private static final ProductMapper INSTANCE = new ProductMapper();

    private ProductMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object response) {
        return ApiClient.convertEvaluationList((EvaluationList) response);
    }
}
