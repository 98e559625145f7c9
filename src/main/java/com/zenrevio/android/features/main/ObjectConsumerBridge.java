/*
 * Stateless result callback that holds no fragment, so a single static instance is shared. Each
 * result is handed to the static HomeFragment.ignoreData.
 */
package com.zenrevio.android.features.main;

import callback.ResultCallback;

final class ObjectConsumerBridge implements ResultCallback {
    private static final ObjectConsumerBridge INSTANCE = new ObjectConsumerBridge();

    private ObjectConsumerBridge() {
    }

    public static ResultCallback instance() {
        return INSTANCE;
    }

    @Override
    public void onResult(Object result) {
        HomeFragment.ignoreData(result);
    }
}
