/*
 * Map step sharing one static instance; call casts each emitted value to DeliveryCorpList and
 * returns what ApiClient.convertDeliveryCorpList gives back.
 */
package adapters;

import app.model3.DeliveryCorpList;
import rx.functions.Func1;

final class ReceiptDataMapper implements Func1 {

    private static final ReceiptDataMapper INSTANCE = new ReceiptDataMapper();

    private ReceiptDataMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object response) {
        return ApiClient.convertDeliveryCorpList((DeliveryCorpList) response);
    }
}
