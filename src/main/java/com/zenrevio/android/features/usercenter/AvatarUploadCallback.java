package com.zenrevio.android.features.usercenter;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Hands the upload result flag and response body to onAvatarUploaded, which parses the avatar URL.
 */
final class AvatarUploadCallback implements dn.b_2 {
    private final ProfileEditFragment fragment;

    private AvatarUploadCallback(ProfileEditFragment profileEditFragment) {
        this.fragment = profileEditFragment;
    }

    @Override
    @LambdaForm$Hidden
    public void a(boolean success, String str) {
        this.fragment.onAvatarUploaded(success, str);
    }

    public static dn.b_2 create(ProfileEditFragment profileEditFragment) {
        return new AvatarUploadCallback(profileEditFragment);
    }
}
