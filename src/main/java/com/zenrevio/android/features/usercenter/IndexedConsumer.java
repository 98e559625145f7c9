/*
 * Captures an adapter and a position when created. Each emitted value is passed, with both of
 * them, to AddressListFragment2.removeItem. The position is the one given to create and is not
 * looked up again when the value arrives.
 */
package com.zenrevio.android.features.usercenter;

import adapter.SingleChoiceAdapter;

final class IndexedConsumer implements rx.functions.Action1 {
    private final int position;
    private final SingleChoiceAdapter adapter;

    private IndexedConsumer(SingleChoiceAdapter singleChoiceAdapter, int position) {
        this.adapter = singleChoiceAdapter;
        this.position = position;
    }

    @Override
    public void call(Object obj) {
        AddressListFragment2.removeItem(this.adapter, this.position, obj);
    }

    public static rx.functions.Action1 create(SingleChoiceAdapter singleChoiceAdapter, int position) {
        return new IndexedConsumer(singleChoiceAdapter, position);
    }
}
