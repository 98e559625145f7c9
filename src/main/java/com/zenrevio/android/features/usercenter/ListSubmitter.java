/*
 * Hands each emitted value to the adapter's addAll. The value must be a List, or the cast throws
 * ClassCastException before the adapter is touched. A null value passes the cast and reaches
 * addAll as null.
 */
package com.zenrevio.android.features.usercenter;

import adapter.SingleChoiceAdapter;

import java.util.Collection;
import java.util.List;

final class ListSubmitter implements rx.functions.Action1 {
    private final SingleChoiceAdapter adapter;

    private ListSubmitter(SingleChoiceAdapter singleChoiceAdapter) {
        this.adapter = singleChoiceAdapter;
    }

    @Override
    public void call(Object obj) {
        this.adapter.addAll((Collection) (List) obj);
    }

    public static rx.functions.Action1 create(SingleChoiceAdapter singleChoiceAdapter) {
        return new ListSubmitter(singleChoiceAdapter);
    }
}
