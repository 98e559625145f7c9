/*
 * Carries the fragment and the open confirmation dialog into the asynchronous pay request, so the
 * result, cast to ToolOrderResult, reaches onPaySuccess together with the dialog it must dismiss.
 */
package com.zenrevio.android.features.usercenter;

import android.content.DialogInterface;

import callback.ResultCallback;
import app.model2.ToolOrderResult;

final class PaySuccessCallback implements ResultCallback {

    private final BusinessPushCashFragment fragment;
    private final DialogInterface dialog;

    private PaySuccessCallback(BusinessPushCashFragment fragment, DialogInterface dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    public static ResultCallback create(BusinessPushCashFragment fragment, DialogInterface dialog) {
        return new PaySuccessCallback(fragment, dialog);
    }

    @Override
    public void onResult(Object data) {
        this.fragment.onPaySuccess(this.dialog, (ToolOrderResult) data);
    }
}
