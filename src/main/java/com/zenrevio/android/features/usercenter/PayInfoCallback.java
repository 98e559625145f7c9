/*
 * Receives the pay-info response, casts it to PaymentOptions and passes it to bindPayInfo on the
 * fragment it was created for; a result of any other type fails the cast.
 */
package com.zenrevio.android.features.usercenter;

import callback.ResultCallback;
import app.model2.PaymentOptions;

final class PayInfoCallback implements ResultCallback {

    private final BusinessPushCashFragment fragment;

    private PayInfoCallback(BusinessPushCashFragment fragment) {
        this.fragment = fragment;
    }

    public static ResultCallback create(BusinessPushCashFragment fragment) {
        return new PayInfoCallback(fragment);
    }

    @Override
    public void onResult(Object data) {
        this.fragment.bindPayInfo((PaymentOptions) data);
    }
}
