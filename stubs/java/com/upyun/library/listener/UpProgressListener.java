/*
 * Stand-in for the UpYun Android SDK's upload progress callback (not served by any registry):
 * bytes sent so far and the whole request length.
 */
package com.upyun.library.listener;

public interface UpProgressListener {
    void onRequestProgress(long bytesWritten, long contentLength);
}
