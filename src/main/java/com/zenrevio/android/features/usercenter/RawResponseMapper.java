package com.zenrevio.android.features.usercenter;

import app.model3.BankCardList;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Stateless shared instance that maps a BankCardList through BankCardListFragment.extractCards;
 * any other input type throws ClassCastException.
 */
final class RawResponseMapper implements ei.o_2 {
    private static final RawResponseMapper INSTANCE = new RawResponseMapper();

    private RawResponseMapper() {
    }

    @Override
    @LambdaForm$Hidden
    public Object a(Object obj) {
        return BankCardListFragment.extractCards((BankCardList) obj);
    }

    public static ei.o_2 getInstance() {
        return INSTANCE;
    }
}
