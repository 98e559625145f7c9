/*
 * Delivers the fetched order, cast to ToolOrder, to the PayResultFragment it was created for,
 * whose bindResult shows the order's count, total price and paid status.
 */
package com.zenrevio.android.features.usercenter;

import callback.ResultCallback;
import app.model2.ToolOrder;

final class ToolOrderCallback implements ResultCallback {

    private final PayResultFragment fragment;

    private ToolOrderCallback(PayResultFragment fragment) {
        this.fragment = fragment;
    }

    public static ResultCallback create(PayResultFragment fragment) {
        return new ToolOrderCallback(fragment);
    }

    @Override
    public void onResult(Object data) {
        this.fragment.bindResult((ToolOrder) data);
    }
}
