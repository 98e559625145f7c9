/*
 * Hooks download progress into OkHttp. A network interceptor replaces each response body with a
 * ProgressResponseBody, whose callback logs the percentage and hands a ProgressInfo to the
 * listener set by setProgressListener. That listener is one static slot shared by every client
 * configured here.
 */
package progress;

import android.util.Log;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import java.io.IOException;

public class ProgressManager {
    /**
     * Read at each progress callback, so replacing it also affects responses already being read;
     * null just stops forwarding.
     */
    private static ProgressListener listener;

    /***
     * 添加进度监听Interceptor
     * @return 传入的或新建的client builder
     */
    public static OkHttpClient.Builder addProgressInterceptor(OkHttpClient.Builder client) {
        // A null builder is replaced with a new one, so the method always returns a builder with
        // the interceptor added.
        if (client == null) {
            client = new OkHttpClient.Builder();
        }
        ProgressCallback progressCallback = new ProgressCallback() {
            @Override
            public void onProgress(long progressVal, long total, boolean done) {
                // Logging is skipped when total is 0 to avoid dividing by zero; e.g. 512 of 2048
                // bytes logs 25% done.
                if (total != 0) {
                    Log.d("progress:", String.format("%d%% done\n", (100 * progressVal) / total));
                }
                if (listener != null) {
                    ProgressInfo progress = new ProgressInfo();
                    progress.setProgress(progressVal);
                    progress.setTotal(total);
                    progress.setDone(done);
                    listener.postProgress(progress);
                }
            }
        };
        // As a network interceptor it wraps the body as it comes from the network, for every
        // response made with this client.
        client.networkInterceptors().add(new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Response response = chain.proceed(chain.request());
                return response.newBuilder().body(new ProgressResponseBody(response.body(), progressCallback)).build();
            }
        });
        return client;
    }

    /***
     * 设置进度监听
     */
    public static void setProgressListener(ProgressListener listener) {
        ProgressManager.listener = listener;
    }
}
