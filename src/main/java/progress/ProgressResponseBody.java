package progress;

import dp.ae_2;
import dp.w_2;

import dv.i_2;
import dv.n_2;
import dv.u_2;

import java.io.IOException;

/**
 * 代理ResponseBody 实现进度的计算
 */

public class ProgressResponseBody extends ae_2 {

    private final ae_2 responseBody;
    private final ProgressCallback progressCallback;
    /**
     * This is created once and cached. Building a new one per call would wrap the source again and
     * restart the byte count.
     */
    private dv.e_2 bufferedSource;

    public ProgressResponseBody(ae_2 responseBody, ProgressCallback progressCallback) {
        this.responseBody = responseBody;
        this.progressCallback = progressCallback;
    }

    @Override
    public w_2 a() {
        return responseBody.a();
    }

    @Override
    public long b() {
        // The total reported to the callback comes from this length.
        return responseBody.b();
    }

    @Override
    public dv.e_2 c() {
        if (bufferedSource == null) {
            //包装成BufferedSource
            bufferedSource = n_2.a(wrapSource(responseBody.c()));
        }
        return bufferedSource;
    }

    // 包装Source, 每次读取后回调累计的进度
    private u_2 wrapSource(u_2 source) {
        return new i_2(source) {
            // The count accumulates across reads of this one wrapper.
            long totalBytesRead = 0L;

            @Override
            public long a(dv.c_2 sink, long byteCount) throws IOException {
                long bytesRead = super.a(sink, byteCount);
                // read() returns the number of bytes read, or -1 if this source is exhausted.
                totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                // This runs on the reading thread after every read, including the final -1 read,
                // which leaves the count unchanged and sets done.
                progressCallback.onProgress(totalBytesRead, responseBody.b(), bytesRead == -1);
                return bytesRead;
            }
        };
    }
}
