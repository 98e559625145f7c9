/*
 * Receives the chat-info reply requested in loadShopStatus, casts it to ChatInfo and passes it to
 * bindDetailInfo, which only stores the target id and nickname.
 */
package com.zenrevio.android.features.usercenter;

import app.model2.ChatInfo;
import callback.ResultCallback;

final class DetailInfoCallback implements ResultCallback {
    private final ActivityDetailFragment fragment;

    private DetailInfoCallback(ActivityDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static ResultCallback create(ActivityDetailFragment fragment) {
        return new DetailInfoCallback(fragment);
    }

    @Override
    public void onResult(Object obj) {
        this.fragment.bindDetailInfo((ChatInfo) obj);
    }
}
