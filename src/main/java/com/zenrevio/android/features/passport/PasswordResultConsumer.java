package com.zenrevio.android.features.passport;

final class PasswordResultConsumer implements ei.c_2 {

    private final PasswordResetFragment fragment;

    private PasswordResultConsumer(PasswordResetFragment fragment) {
        this.fragment = fragment;
    }

    public static ei.c_2 create(PasswordResetFragment fragment) {
        return new PasswordResultConsumer(fragment);
    }

    @Override
    public void a(Object result) {
        fragment.onPasswordResetSuccess(result);
    }
}
