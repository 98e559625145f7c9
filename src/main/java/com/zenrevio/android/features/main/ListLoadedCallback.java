/*
 * Forwards each result it receives, cast to a raw List, to the wrapped CityListFragment's
 * showCities; instances come only from the static factory.
 */
package com.zenrevio.android.features.main;

import java.util.List;

import callback.ResultCallback;

final class ListLoadedCallback implements ResultCallback {
    private final CityListFragment fragment;

    private ListLoadedCallback(CityListFragment fragment) {
        this.fragment = fragment;
    }

    public static ResultCallback create(CityListFragment fragment) {
        return new ListLoadedCallback(fragment);
    }

    @Override
    public void onResult(Object result) {
        fragment.showCities((List) result);
    }
}
