package com.zenrevio.android.features.shop;

import java.util.List;

final class ShopListResultCallback implements ei.c_2
{
    private final ShopFragment fragment;

    private ShopListResultCallback(ShopFragment fragment)
    {
        this.fragment = fragment;
    }

    public static ei.c_2 create(ShopFragment fragment)
    {
        return new ShopListResultCallback(fragment);
    }

    @Override
    public void a(Object o)
    {
        // The result is cast to List without a check, so a result that is not a list fails here.
        ShopFragment.onListLoaded(fragment, (List) o);
    }
}
