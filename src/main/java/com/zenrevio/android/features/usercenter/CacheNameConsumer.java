package com.zenrevio.android.features.usercenter;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Captures the nickname that was sent and caches it once the update request emits.
 */
final class CacheNameConsumer implements ei.c_2 {
    private final String nickname;

    private CacheNameConsumer(String nickname) {
        this.nickname = nickname;
    }

    @Override
    @LambdaForm$Hidden
    public void a(Object obj) {
        ProfileEditFragment.cacheName(this.nickname, obj);
    }

    public static ei.c_2 create(String nickname) {
        return new CacheNameConsumer(nickname);
    }
}
