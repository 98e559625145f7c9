/*
 * A single shared Rx Action1 that passes every emitted value to GoodsActivity.onFavoriteSuccess;
 * the private constructor makes INSTANCE the only instance.
 */
package com.zenrevio.android.features.shop;

final class GoodsOpenCallback implements rx.functions.Action1
{
    private static final GoodsOpenCallback INSTANCE = new GoodsOpenCallback();

    private GoodsOpenCallback()
    { }

    public static rx.functions.Action1 getInstance()
    {
        return INSTANCE;
    }

    @Override
    public void call(Object o)
    {
        GoodsActivity.onFavoriteSuccess(o);
    }
}
