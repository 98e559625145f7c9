/*
 * Holds the nickname that was sent. When the updateNickName request emits, it stores that nickname
 * in UserManager through cacheName and ignores the emitted value.
 */
package com.zenrevio.android.features.usercenter;

final class CacheNameConsumer implements rx.functions.Action1 {
    private final String nickname;

    private CacheNameConsumer(String nickname) {
        this.nickname = nickname;
    }

    @Override
    public void call(Object obj) {
        ProfileEditFragment.cacheName(this.nickname, obj);
    }

    public static rx.functions.Action1 create(String nickname) {
        return new CacheNameConsumer(nickname);
    }
}
