package com.zenrevio.android.features.passport;

final class PasswordCountdownConsumer implements ei.c_2 {
    private final PasswordResetFragment fragment;

    private PasswordCountdownConsumer(PasswordResetFragment fragment) {
        this.fragment = fragment;
    }

    public static ei.c_2 create(PasswordResetFragment fragment) {
        return new PasswordCountdownConsumer(fragment);
    }

    @Override
    public void a(Object countdown) {
        fragment.showCountdown(countdown);
    }
}
