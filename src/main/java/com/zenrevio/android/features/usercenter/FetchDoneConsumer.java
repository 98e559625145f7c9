/*
 * Consumer for the sign-out request in UserCenterFragment. Each emission calls onFetchDone, which
 * finishes the host activity, so the screen closes only after the server call emits.
 */
package com.zenrevio.android.features.usercenter;

final class FetchDoneConsumer implements rx.functions.Action1 {
    private final UserCenterFragment fragment;

    private FetchDoneConsumer(UserCenterFragment userCenterFragment) {
        this.fragment = userCenterFragment;
    }

    @Override
    public void call(Object obj) {
        this.fragment.onFetchDone(obj);
    }

    public static rx.functions.Action1 create(UserCenterFragment userCenterFragment) {
        return new FetchDoneConsumer(userCenterFragment);
    }
}
