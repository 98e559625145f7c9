/*
 * Shared, stateless mapper. It casts each value to BankCardList and returns
 * BankCardListFragment.extractCards of it; any other type throws ClassCastException.
 */
package com.zenrevio.android.features.usercenter;

import app.model3.BankCardList;

final class RawResponseMapper implements rx.functions.Func1 {
    private static final RawResponseMapper INSTANCE = new RawResponseMapper();

    private RawResponseMapper() {
    }

    @Override
    public Object call(Object obj) {
        return BankCardListFragment.extractCards((BankCardList) obj);
    }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }
}
