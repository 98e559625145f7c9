package com.zenrevio.android.features.usercenter;

import com.zenrevio.android.features.usercenter.AddressLoader.ResultCallback;

import app.model2.PushQuota;

/**
 * 获取额度回调
 */
final class QuotaCallback implements ResultCallback {
    private final AddressPresenter owner;

    private QuotaCallback(AddressPresenter owner) {
        this.owner = owner;
    }

    public static ResultCallback create(AddressPresenter impl) {
        return new QuotaCallback(impl);
    }

    private static ResultCallback createInternal(AddressPresenter impl) {
        return new QuotaCallback(impl);
    }

    @Override
    public void onResult(java.lang.Object object) {
        // The result must be a PushQuota; a null passes the cast and reaches showQuota as null.
        owner.showQuota((PushQuota) object);
    }
}
