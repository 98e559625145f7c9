/*
 * Holds the uploaded avatar URL. When the updateIcon request emits, it stores that URL in
 * UserManager through cacheAvatar and ignores the emitted value.
 */
package com.zenrevio.android.features.usercenter;

final class CacheAvatarConsumer implements rx.functions.Action1 {
    private final String avatarUrl;

    private CacheAvatarConsumer(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    @Override
    public void call(Object obj) {
        ProfileEditFragment.cacheAvatar(this.avatarUrl, obj);
    }

    public static rx.functions.Action1 create(String avatarUrl) {
        return new CacheAvatarConsumer(avatarUrl);
    }
}
