/*
 * A single shared instance passed to UpYun formUpload as the progress listener. Each report is
 * forwarded to ProfileEditFragment.onProgress, which ignores it.
 */
package com.zenrevio.android.features.usercenter;

final class ProgressIgnorer implements com.upyun.library.listener.UpProgressListener {
    private static final ProgressIgnorer INSTANCE = new ProgressIgnorer();

    private ProgressIgnorer() {
    }

    @Override
    public void onRequestProgress(long current, long total) {
        ProfileEditFragment.onProgress(current, total);
    }

    public static com.upyun.library.listener.UpProgressListener getInstance() {
        return INSTANCE;
    }
}
