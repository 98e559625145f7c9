package com.zenrevio.android.features.usercenter;

import app.model3.AddressListResult;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Stateless shared instance that maps an AddressListResult through UserCenterPresenter2.getList;
 * any other input type throws ClassCastException.
 */
final class ApiResponseMapper implements ei.o_2 {
    private static final ApiResponseMapper INSTANCE = new ApiResponseMapper();

    private ApiResponseMapper() {
    }

    @Override
    @LambdaForm$Hidden
    public Object a(Object obj) {
        return UserCenterPresenter2.getList((AddressListResult) obj);
    }

    public static ei.o_2 getInstance() {
        return INSTANCE;
    }
}
