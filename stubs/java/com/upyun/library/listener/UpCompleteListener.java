/*
 * Stand-in for the UpYun Android SDK's upload completion callback (not served by any registry):
 * whether the upload succeeded, and the server's reply (JSON with the file's "url") or the error.
 */
package com.upyun.library.listener;

public interface UpCompleteListener {
    void onComplete(boolean isSuccess, String result);
}
