package adapters;

import app.model3.DeliveryCorpList;
import ei.o_2;

final class ReceiptDataMapper implements o_2 {

    private static final ReceiptDataMapper INSTANCE = new ReceiptDataMapper();

    private ReceiptDataMapper() {
    }

    public static o_2 getInstance() {
        return INSTANCE;
    }

    /**
     * Accepts only a DeliveryCorpList; any other input type throws ClassCastException.
     */
    @Override
    public Object a(Object response) {
        return ApiClient.convertDeliveryCorpList((DeliveryCorpList) response);
    }
}
