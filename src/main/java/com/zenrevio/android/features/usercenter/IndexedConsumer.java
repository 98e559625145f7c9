package com.zenrevio.android.features.usercenter;

import adapter.SingleChoiceAdapter;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * The adapter position is captured at creation. removeItem therefore receives that index even if
 * the list changes before the value arrives.
 */
final class IndexedConsumer implements ei.c_2 {
    private final int position;
    private final SingleChoiceAdapter adapter;

    private IndexedConsumer(SingleChoiceAdapter singleChoiceAdapter, int position) {
        this.adapter = singleChoiceAdapter;
        this.position = position;
    }

    @Override
    @LambdaForm$Hidden
    public void a(Object obj) {
        UserCenterPresenter2.removeItem(this.adapter, this.position, obj);
    }

    public static ei.c_2 create(SingleChoiceAdapter singleChoiceAdapter, int position) {
        return new IndexedConsumer(singleChoiceAdapter, position);
    }
}
