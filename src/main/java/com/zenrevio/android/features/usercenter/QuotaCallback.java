/*
 * Hands a quota result to AddressPresenter.showQuota after casting it to PushQuota; loadCount and
 * loadCityCount both use it, so one display serves both modes.
 */
package com.zenrevio.android.features.usercenter;

import callback.ResultCallback;
import app.model2.PushQuota;

/**
 * 获取额度回调
 */
final class QuotaCallback implements ResultCallback {
    private final AddressPresenter activity;

    private QuotaCallback(AddressPresenter activity){
        this.activity = activity;
    }

    public static ResultCallback create(AddressPresenter activity){
        return new QuotaCallback(activity);
    }

    private static ResultCallback createInternal(AddressPresenter impl) {
        return new QuotaCallback(impl);
    }

    @Override
    public void onResult(Object result){
        // A result of any other class throws ClassCastException here.
        activity.showQuota((PushQuota) result);
    }
}
