/*
 * Stateless singleton Func3 that casts the username, password and code texts to CharSequence and
 * returns isAllFieldsValid, which also checks the password's minimum length.
 */
package com.zenrevio.android.features.passport;

import rx.functions.Func3;

final class TripleNotEmptyFunction implements Func3 {
    private static final TripleNotEmptyFunction INSTANCE = new TripleNotEmptyFunction();

    private TripleNotEmptyFunction() {
    }

    public static Func3 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object thing, Object thing2, Object thing3) {
        return PasswordResetFragment.isAllFieldsValid((CharSequence) thing, (CharSequence) thing2, (CharSequence) thing3);
    }
}
