/*
 * Stateless ResultCallback whose onResult ignores its argument; getInstance always returns the
 * single shared instance.
 */
package com.zenrevio.android.features.usercenter;

import callback.ResultCallback;

final class EmptyObjectConsumer implements ResultCallback {
    private static final EmptyObjectConsumer INSTANCE = new EmptyObjectConsumer();

    private EmptyObjectConsumer() {
    }

    public static ResultCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResult(Object t) {
    }
}
