package com.zenrevio.android.features.shop;

import android.widget.RadioGroup;

/**
 * Forwards radio-group check changes to ShopFragment.onOrderChanged, along with the fragment
 * captured when the listener was created.
 */
final class ShopRadioCheckListener implements RadioGroup.OnCheckedChangeListener
{
    private final ShopFragment fragment;

    private ShopRadioCheckListener(ShopFragment fragment)
    {
        this.fragment = fragment;
    }

    public static RadioGroup.OnCheckedChangeListener create(ShopFragment fragment)
    {
        return new ShopRadioCheckListener(fragment);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId)
    {
        fragment.onOrderChanged(group, checkedId);
    }
}
