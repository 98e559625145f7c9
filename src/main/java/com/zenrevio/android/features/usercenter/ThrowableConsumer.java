/*
 * Shared stateless ResultCallback that casts each result to Throwable and passes it to
 * BusinessPushActivity.ignoreError; a result that is not a Throwable throws ClassCastException.
 */
package com.zenrevio.android.features.usercenter;

import callback.ResultCallback;

final class ThrowableConsumer implements ResultCallback {
    private static final ThrowableConsumer INSTANCE = new ThrowableConsumer();

    private ThrowableConsumer() {
    }

    public static ResultCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResult(Object t) {
        BusinessPushActivity.ignoreError((Throwable) t);
    }
}
