/*
 * When subscribed, compresses the bitmap it was given on the thread chosen by subscribeOn (io in
 * onActivityResult). It emits the saved file path through ProfileEditFragment.compressBitmap.
 */
package com.zenrevio.android.features.usercenter;

import android.graphics.Bitmap;

final class BitmapUploadSource implements rx.Observable.OnSubscribe {
    private final Bitmap bitmap;

    private BitmapUploadSource(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public void call(Object obj) {
        ProfileEditFragment.compressBitmap(this.bitmap, (rx.Subscriber) obj);
    }

    public static rx.Observable.OnSubscribe create(Bitmap bitmap) {
        return new BitmapUploadSource(bitmap);
    }
}
