package com.zenrevio.android.features.passport;

final class PasswordRetryAction implements ei.b_2 {
    private final PasswordResetFragment fragment;

    private PasswordRetryAction(PasswordResetFragment fragment) {
        this.fragment = fragment;
    }

    public static ei.b_2 create(PasswordResetFragment fragment) {
        return new PasswordRetryAction(fragment);
    }

    @Override
    public void a() {
        fragment.disableCodeButton();
    }
}
