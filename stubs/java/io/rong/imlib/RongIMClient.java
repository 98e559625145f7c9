/*
 * Stand-in for the RongCloud IM SDK's RongIMClient (not served by any registry), written from the
 * app's callers: only its connect callback and error codes are used (RongIM.connect reports to them).
 */
package io.rong.imlib;

public class RongIMClient {

    private RongIMClient() {
    }

    public enum ErrorCode {
        /** The token handed to connect was empty. */
        PARAMETER_ERROR
    }

    public abstract static class ConnectCallback {
        /** The IM service refused the token. */
        public abstract void onTokenIncorrect();

        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);
    }
}
