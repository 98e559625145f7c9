package com.zenrevio.android.features.usercenter;

import functions.DataCallback;
import app.model2.PushQuota;

final class QuotaCallback implements DataCallback{
    private final AddressPresenter activity;

    private QuotaCallback(AddressPresenter activity){
        this.activity = activity;
    }

    public static DataCallback create(AddressPresenter activity){
        return new QuotaCallback(activity);
    }

    @Override
    public void onInfoLoaded(Object result){
        activity.showQuota((PushQuota) result);
    }
}
