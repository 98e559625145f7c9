package com.zenrevio.android.features.passport;

final class PasswordCodeConsumer implements ei.c_2 {

    private final PasswordResetFragment fragment;

    private PasswordCodeConsumer(PasswordResetFragment fragment) {
        this.fragment = fragment;
    }

    public static ei.c_2 create(PasswordResetFragment fragment) {
        return new PasswordCodeConsumer(fragment);
    }

    @Override
    public void a(Object object) {
        fragment.onVerifyCodeSent(object);
    }
}
