package com.zenrevio.android.features.usercenter;

import android.graphics.Bitmap;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Runs the bitmap compression for the observer subscribing to the avatar upload source.
 */
final class BitmapUploadSource implements ec.c_2.f_2 {
    private final Bitmap bitmap;

    private BitmapUploadSource(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    @LambdaForm$Hidden
    public void a(Object obj) {
        ProfileEditFragment.compressBitmap(this.bitmap, (ec.i_2) obj);
    }

    public static ec.c_2.f_2 create(Bitmap bitmap) {
        return new BitmapUploadSource(bitmap);
    }
}
