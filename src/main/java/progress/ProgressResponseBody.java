/*
 * Wraps an OkHttp ResponseBody so that reading its content reports cumulative progress. source()
 * wraps the delegate's source once in a counting ForwardingSource, and each read calls the
 * callback with the bytes read so far, the content length and whether the end was reached.
 */
package progress;

import okhttp3.ResponseBody;
import okhttp3.MediaType;

import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

import java.io.IOException;

/**
 * 代理ResponseBody 实现进度的计算
 */

public class ProgressResponseBody extends ResponseBody {

    private final ResponseBody responseBody;
    private final ProgressCallback progressCallback;
    private okio.BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody responseBody, ProgressCallback progressCallback) {
        this.responseBody = responseBody;
        this.progressCallback = progressCallback;
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        // OkHttp returns -1 when the length is unknown, and that value is passed on to the
        // callback as the total.
        return responseBody.contentLength();
    }

    @Override
    public okio.BufferedSource source() {
        // Built once and cached, so every read goes through the same byte counter and repeated
        // calls return the same source.
        if (bufferedSource == null) {
            //包装成BufferedSource
            bufferedSource = Okio.buffer(wrapSource(responseBody.source()));
        }
        return bufferedSource;
    }

    // 包装Source, 每次读取后回调累计的进度
    private Source wrapSource(Source source) {
        return new ForwardingSource(source) {
            // Running total for this source; it starts at 0 and adds only bytes actually read.
            long totalBytesRead = 0L;

            @Override
            public long read(okio.Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // read() returns the number of bytes read, or -1 if this source is exhausted.
                totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                // Called on every read, including the final -1 read that sets done; e.g. reads of
                // 1000 and 500 bytes of 1500 report 1000, then 1500, then 1500 with done true.
                // Progress is reported only as the body is consumed.
                progressCallback.onProgress(totalBytesRead, responseBody.contentLength(), bytesRead == -1);
                return bytesRead;
            }
        };
    }
}
