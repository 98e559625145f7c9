package com.zenrevio.android.features.shop;

import android.widget.CompoundButton;

/**
 * Forwards compound-button check changes and the new checked state to
 * ShopFragment.onLayoutToggled for the fragment passed at creation.
 */
final class ShopCompoundCheckListener implements CompoundButton.OnCheckedChangeListener
{
    private final ShopFragment fragment;

    private ShopCompoundCheckListener(ShopFragment fragment)
    {
        this.fragment = fragment;
    }

    public static CompoundButton.OnCheckedChangeListener create(ShopFragment fragment)
    {
        return new ShopCompoundCheckListener(fragment);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        fragment.onLayoutToggled(buttonView, isChecked);
    }
}
