package progress;

import android.util.Log;

import dp.ad_2;
import dp.v_2;
import dp.y_2;

import java.io.IOException;

public class ProgressManager {
    private static ProgressListener listener;
    /**
     * One shared instance is reused for every callback from every request.
     */
    private static ProgressInfo progress = new ProgressInfo();

    /***
     * 添加进度监听Interceptor
     * @return 传入的或新建的client builder
     */
    public static y_2.a_2 addProgressInterceptor(y_2.a_2 client) {
        // A null argument yields a new builder, so callers must use the return value.
        if (client == null) {
            client = new y_2.a_2();
        }
        ProgressCallback progressCallback = new ProgressCallback() {
            @Override
            public void onProgress(long progressVal, long total, boolean done) {
                // The check avoids dividing by zero. For example, 512 of 2048 bytes logs 25%.
                if (total != 0) {
                    Log.d("progress:", String.format("%d%% done\n", (100 * progressVal) / total));
                }
                // The listener is read on each callback, so setting or clearing it affects
                // requests already in flight.
                if (listener != null) {
                    progress.setProgress(progressVal);
                    progress.setTotal(total);
                    progress.setDone(done);
                    listener.postProgress(progress);
                }
            }
        };
        client.b().add(new v_2() {
            @Override
            public ad_2 intercept(v_2.a_2 chain) throws IOException {
                ad_2 response = chain.a(chain.a());
                // Each response body is wrapped so that reading it reports progress.
                return response.i().a(new ProgressResponseBody(response.h(), progressCallback)).a();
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
