/*
 * Base for progress listeners: subclasses decide how postProgress delivers a ProgressInfo and how
 * dispatchMessage turns the resulting message into onProgress calls.
 */
package progress;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * 进度监听的基类, 通过ListenerHandler分发消息
 */
public abstract class ProgressListener {

    protected abstract void onProgress(long progress, long total, boolean done);

    protected abstract void dispatchMessage(Message msg);

    protected abstract void postProgress(ProgressInfo progressInfo);

    /**
     * Handler that forwards every message on its looper to the owning listener's dispatchMessage,
     * keeping a strong reference to that listener.
     */
    protected static class ListenerHandler extends Handler {
        private ProgressListener listener;

        public ListenerHandler(ProgressListener listener, Looper looper) {
            super(looper);
            this.listener = listener;
        }

        @Override
        public void handleMessage(Message msg) {
            listener.dispatchMessage(msg);
        }
    }
}
