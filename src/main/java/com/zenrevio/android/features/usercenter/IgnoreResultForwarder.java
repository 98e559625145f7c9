/*
 * Shared callback that drops a result by passing it to the empty
 * MessageListFragment3.ignoreResult. The message list uses it for the mark-as-read request.
 */
package com.zenrevio.android.features.usercenter;

import callback.ResultCallback;

final class IgnoreResultForwarder implements ResultCallback {
    private static final IgnoreResultForwarder INSTANCE =
            new IgnoreResultForwarder();

    private IgnoreResultForwarder() {
    }

    public static ResultCallback get() {
        return INSTANCE;
    }

    @Override
    public void onResult(Object result) {
        MessageListFragment3.ignoreResult(result);
    }
}
