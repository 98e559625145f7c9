/*
 * Click listener for the address form's city field; each click reaches
 * AddressEditFragment.onCityClick, which starts AddressActivity for a result with
 * REQUEST_CODE_CITY.
 */
package com.zenrevio.android.features.usercenter;

import android.view.View;

final class CityPickClickListener implements View.OnClickListener {

    private final AddressEditFragment fragment;
    private CityPickClickListener(AddressEditFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(AddressEditFragment fragment) {
        return new CityPickClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        AddressEditFragment.dispatchCityClick(this.fragment, view);
    }
}
