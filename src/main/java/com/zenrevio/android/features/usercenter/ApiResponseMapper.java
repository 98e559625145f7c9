package com.zenrevio.android.features.usercenter;

import app.model3.AddressListResult;

/**
 * Stateless shared instance that maps an AddressListResult through UserCenterPresenter2.getList;
 * any other input type throws ClassCastException.
 */
final class ApiResponseMapper implements rx.functions.Func1 {
    private static final ApiResponseMapper INSTANCE = new ApiResponseMapper();

    private ApiResponseMapper() {
    }

    @Override
    public Object call(Object obj) {
        return UserCenterPresenter2.getList((AddressListResult) obj);
    }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }
}
