/*
 * An Rx Action1 that casts each emitted value to a raw List and hands it to the wrapped
 * ShopFragment's showGoods; a value that is not a List throws ClassCastException.
 */
package com.zenrevio.android.features.shop;

import java.util.List;

final class ShopListResultCallback implements rx.functions.Action1
{
    private final ShopFragment fragment;

    private ShopListResultCallback(ShopFragment fragment)
    {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(ShopFragment fragment)
    {
        return new ShopListResultCallback(fragment);
    }

    @Override
    public void call(Object o)
    {
        fragment.showGoods((List) o);
    }
}
