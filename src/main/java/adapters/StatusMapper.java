package adapters;

import app.model3.SpecialtyDisplayInfo;
import ei.o_2;

final class StatusMapper implements o_2 {

    private static final StatusMapper INSTANCE = new StatusMapper();

    private StatusMapper() {
    }

    public static o_2 getInstance() {
        return INSTANCE;
    }

    /**
     * Accepts only a SpecialtyDisplayInfo; any other input throws ClassCastException.
     */
    @Override
    public Object a(Object response) {
        return ApiClient.convertSpecialtyDisplayInfo((SpecialtyDisplayInfo) response);
    }
}
