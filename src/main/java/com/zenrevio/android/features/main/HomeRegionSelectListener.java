/*
 * Passes an Area tapped in a city list adapter to the owning CityListFragment's selectCity; the
 * private constructor leaves create as the only way to build one.
 */
package com.zenrevio.android.features.main;

import app.adapters.ItemAdapter;
import app.model2.Area;

final class HomeRegionSelectListener implements ItemAdapter.OnItemClickListener {
    private final CityListFragment owner;

    private HomeRegionSelectListener(CityListFragment owner) {
        this.owner = owner;
    }

    public static ItemAdapter.OnItemClickListener create(CityListFragment owner) {
        return new HomeRegionSelectListener(owner);
    }

    @Override
    public void onItemClick(Area model) {
        owner.selectCity(model);
    }
}
