package com.zenrevio.android.features.usercenter;

import adapter.SingleChoiceAdapter;

import java.lang.invoke.LambdaForm$Hidden;
import java.util.Collection;
import java.util.List;

/**
 * Passes each emitted value to the adapter's addAll. The value must be a List, or the cast throws.
 */
final class ListSubmitter implements ei.c_2 {
    private final SingleChoiceAdapter adapter;

    private ListSubmitter(SingleChoiceAdapter singleChoiceAdapter) {
        this.adapter = singleChoiceAdapter;
    }

    @Override
    @LambdaForm$Hidden
    public void a(Object obj) {
        this.adapter.addAll((Collection) (List) obj);
    }

    public static ei.c_2 create(SingleChoiceAdapter singleChoiceAdapter) {
        return new ListSubmitter(singleChoiceAdapter);
    }
}
