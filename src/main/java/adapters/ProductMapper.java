package adapters;

import app.model2.EvaluationList;
import ei.o_2;

final class ProductMapper implements o_2 {

    private static final ProductMapper INSTANCE = new ProductMapper();

    private ProductMapper() {
    }

    public static o_2 getInstance() {
        return INSTANCE;
    }

    /**
     * Accepts only an EvaluationList; any other input throws ClassCastException.
     */
    @Override
    public Object a(Object response) {
        return ApiClient.convertEvaluationList((EvaluationList) response);
    }
}
