/*
 * A single shared, stateless callback for the immediate weixinPaymentPlugin pay request; it casts
 * the result to ToolOrderResult and passes it to the static showMessage, which forwards resultData
 * to WxPayManager.
 */
package com.zenrevio.android.features.usercenter;

import callback.ResultCallback;
import app.model2.ToolOrderResult;

final class ShowMessageCallback implements ResultCallback {
    private static final ShowMessageCallback INSTANCE;
    private ShowMessageCallback() {
    }
    public static ResultCallback getInstance() {
        return INSTANCE;
    }
    @Override
    public void onResult(Object data) {
        BusinessPushCashFragment.showMessage((ToolOrderResult) data);
    }
    static {
        INSTANCE = new ShowMessageCallback();
    }
}
