package com.zenrevio.android.features.usercenter;

import com.zenrevio.android.features.usercenter.callback.ResultCallback;
import com.zenrevio.android.features.usercenter.model.PushDetailResponse;

/**
 * Casts the raw result to PushDetailResponse and hands it to onDetailLoaded; any other result type
 * throws ClassCastException.
 */
final class DetailLoadCallback3 implements ResultCallback {
    private final BusinessPushEditFragment owner;

    private DetailLoadCallback3(BusinessPushEditFragment owner) {
        this.owner = owner;
    }

    public static ResultCallback create(BusinessPushEditFragment owner) {
        return new DetailLoadCallback3(owner);
    }

    @Override
    public void onSuccess(Object result) {
        owner.onDetailLoaded((PushDetailResponse) result);
    }
}
