package com.zenrevio.android.features.usercenter;

import app.model3.AddressListResult;

/**
 * Stateless shared instance that maps an AddressListResult through AddressListFragment2.extractAddressList;
 * any other input type throws ClassCastException.
 */
final class ApiResponseMapper implements rx.functions.Func1 {
    private static final ApiResponseMapper INSTANCE = new ApiResponseMapper();

    private ApiResponseMapper() {
    }

    @Override
    public Object call(Object obj) {
        return AddressListFragment2.extractAddressList((AddressListResult) obj);
    }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }
}
