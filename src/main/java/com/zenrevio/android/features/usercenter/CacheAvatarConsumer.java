package com.zenrevio.android.features.usercenter;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Captures the uploaded avatar URL, which may be null, and caches it once the update request
 * emits.
 */
final class CacheAvatarConsumer implements ei.c_2 {
    private final String avatarUrl;

    private CacheAvatarConsumer(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    @Override
    @LambdaForm$Hidden
    public void a(Object obj) {
        ProfileEditFragment.cacheAvatar(this.avatarUrl, obj);
    }

    public static ei.c_2 create(String avatarUrl) {
        return new CacheAvatarConsumer(avatarUrl);
    }
}
