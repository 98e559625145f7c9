package com.zenrevio.android.features.usercenter;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Closes the host activity once the logout request emits. The emitted value itself is never read.
 */
final class FetchDoneConsumer implements ei.c_2 {
    private final UserCenterFragment fragment;

    private FetchDoneConsumer(UserCenterFragment userCenterFragment) {
        this.fragment = userCenterFragment;
    }

    @Override
    @LambdaForm$Hidden
    public void a(Object obj) {
        this.fragment.onFetchDone(obj);
    }

    public static ei.c_2 create(UserCenterFragment userCenterFragment) {
        return new FetchDoneConsumer(userCenterFragment);
    }
}
