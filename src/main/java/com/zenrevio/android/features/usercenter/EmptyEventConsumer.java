/*
 * Stateless ResultCallback that discards every result, so one shared instance from getInstance
 * serves all callers.
 */
package com.zenrevio.android.features.usercenter;

import callback.ResultCallback;

final class EmptyEventConsumer implements ResultCallback {
    private static final EmptyEventConsumer INSTANCE = new EmptyEventConsumer();

    private EmptyEventConsumer() {
    }

    public static ResultCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResult(Object t) {
    }
}
