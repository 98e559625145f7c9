package com.zenrevio.android.features.usercenter;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Forwards every emitted value to the presenter's showUpdateToast. It holds the presenter for as
 * long as the subscription lives.
 */
final class OwnerConsumer implements ei.c_2 {
    private final UserCenterPresenter2 presenter;

    private OwnerConsumer(UserCenterPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    @LambdaForm$Hidden
    public void a(Object obj) {
        this.presenter.showUpdateToast(obj);
    }

    public static ei.c_2 create(UserCenterPresenter2 presenter) {
        return new OwnerConsumer(presenter);
    }
}
