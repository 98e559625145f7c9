/*
 * Stateless ResultCallback that drops every result; the one static instance is handed out by
 * getInstance.
 */
package com.zenrevio.android.features.usercenter;

import callback.ResultCallback;

final class EmptyValueConsumer implements ResultCallback {
    private static final EmptyValueConsumer INSTANCE = new EmptyValueConsumer();

    private EmptyValueConsumer() {
    }

    public static ResultCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResult(Object t) {
    }
}
