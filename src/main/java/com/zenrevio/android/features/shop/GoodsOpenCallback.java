package com.zenrevio.android.features.shop;

final class GoodsOpenCallback implements ei.c_2
{
    /**
     * Holds no state, so every caller of getInstance shares this one instance.
     */
    private static final GoodsOpenCallback INSTANCE = new GoodsOpenCallback();

    private GoodsOpenCallback()
    { }

    public static ei.c_2 getInstance()
    {
        return INSTANCE;
    }

    @Override
    public void a(Object o)
    {
        GoodsActivity.onFavoriteSuccess(o);
    }
}
