/*
 * Adapts a ShopSettingFragment to UploadCallback so each upload's status flag and message go
 * unchanged to its onUploadResponse.
 */
package com.zenrevio.android.features.shop;

import upload.UploadCallback;

final class StatusMessageConsumer implements UploadCallback {
    private final ShopSettingFragment target;

    private StatusMessageConsumer(ShopSettingFragment target) {
        this.target = target;
    }

    @Override
    public void onResult(boolean status, String message) {
        target.onUploadResponse(status, message);
    }

    /**
     * Each call makes a new callback bound to the given fragment.
     */
    public static UploadCallback create(ShopSettingFragment target) {
        return new StatusMessageConsumer(target);
    }
}
