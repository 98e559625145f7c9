/*
 * Progress listener that moves each update onto the Android main thread. postProgress wraps the
 * ProgressInfo in a message for a handler bound to the main looper, and dispatchMessage unpacks it
 * there and calls onProgress.
 */
package progress;

import android.os.Looper;
import android.os.Message;

public abstract class MainThreadProgressListener extends ProgressListener {
    private static final int MSG_PROGRESS = 1;
    /**
     * Bound to the main looper no matter which thread creates the listener.
     */
    protected ProgressListener.ListenerHandler handler = new ProgressListener.ListenerHandler(this, Looper.getMainLooper());


    /***
     * post 到主线程
     */
    @Override
    protected void postProgress(ProgressInfo progressInfo) {
        handler.obtainMessage(MSG_PROGRESS, progressInfo).sendToTarget();
    }

    /****
     * 在主线程里执行
     */
    @Override
    protected void dispatchMessage(Message msg) {
        // Messages with any other code are ignored.
        switch (msg.what) {
            case MSG_PROGRESS:
                ProgressInfo progressInfo = (ProgressInfo) msg.obj;
                onProgress(progressInfo.getProgress(), progressInfo.getTotal(), progressInfo.isDone());
                break;
        }
    }
}
