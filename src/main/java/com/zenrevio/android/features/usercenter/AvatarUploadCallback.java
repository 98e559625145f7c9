/*
 * Receives the UpYun form-upload completion and passes the success flag and response body to
 * ProfileEditFragment.onAvatarUploaded. That method reads the "url" field and sends it to the
 * server as the new avatar.
 */
package com.zenrevio.android.features.usercenter;

final class AvatarUploadCallback implements com.upyun.library.listener.UpCompleteListener {
    private final ProfileEditFragment fragment;

    private AvatarUploadCallback(ProfileEditFragment profileEditFragment) {
        this.fragment = profileEditFragment;
    }

    @Override
    public void onComplete(boolean success, String str) {
        this.fragment.onAvatarUploaded(success, str);
    }

    public static com.upyun.library.listener.UpCompleteListener create(ProfileEditFragment profileEditFragment) {
        return new AvatarUploadCallback(profileEditFragment);
    }
}
