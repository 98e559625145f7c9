/*
 * Routes an upload result to the owning page, adding the slot index fixed at creation so the page
 * can match the success flag and URL to one image.
 */
package com.zenrevio.android.features.usercenter;

import upload.UploadCallback;

final class BooleanStringForwarder implements UploadCallback {
    private final UserCenterPage owner;
    /**
     * Captured once, so every result from this callback reports the same index.
     */
    private final int index;

    private BooleanStringForwarder(UserCenterPage owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    public static UploadCallback create(UserCenterPage owner, int index) {
        return new BooleanStringForwarder(owner, index);
    }

    private static UploadCallback createPrivate(UserCenterPage owner, int index) {
        return new BooleanStringForwarder(owner, index);
    }

    @Override
    public void onResult(boolean success, String url) {
        owner.onImageUploaded(index, success, url);
    }
}
