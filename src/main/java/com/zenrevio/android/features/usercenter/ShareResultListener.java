/*
 * Reports the outcome of a share as a toast on the fragment held by its MessageFragmentListener. A
 * completed share shows the success message, while both an error and a cancel show the same cancel
 * message.
 */
package com.zenrevio.android.features.usercenter;

import com.zenrevio.android.R;
import com.umeng.socialize.UMShareListener;

import com.umeng.socialize.bean.SHARE_MEDIA;

class ShareResultListener implements UMShareListener {
    final MessageFragmentListener owner;

    ShareResultListener(MessageFragmentListener owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(SHARE_MEDIA shareMedia) {
        owner.fragment.showToast(R.string.toast_share_success);
    }

    @Override
    public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {
        // The throwable is discarded; an error shows the same text as a cancel.
        owner.fragment.showToast(R.string.toast_share_cancel);
    }

    @Override
    public void onCancel(SHARE_MEDIA shareMedia) {
        owner.fragment.showToast(R.string.toast_share_cancel);
    }
}
