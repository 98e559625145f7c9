package com.zenrevio.android.features.passport;

import ei.q_2;

/**
 * A single stateless shared instance. Inputs must arrive as username, password, code to match
 * isAllFieldsValid.
 */
final class TripleNotEmptyFunction implements q_2 {
    private static final TripleNotEmptyFunction INSTANCE = new TripleNotEmptyFunction();

    private TripleNotEmptyFunction() {
    }

    public static q_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object thing, Object thing2, Object thing3) {
        return PasswordResetFragment.isAllFieldsValid((CharSequence) thing, (CharSequence) thing2, (CharSequence) thing3);
    }
}
