/*
 * Lists the opened cities in a three-column grid fetched from getOpenCities, and shows the current
 * city name from UserManager's stored auth info. Tapping a city stores it as the new auth info and
 * finishes the host activity with RESULT_OK and the city name. Views are bound in onCreateView;
 * the adapter is created and the list loaded in onActivityCreated.
 */
package com.zenrevio.android.features.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import adapters.ApiClient;
import app.databinding.CityBinding;
import app.model2.Area;
import app.adapters.ItemAdapter;
import app.kdl.util.UserManager;

import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseFragment3;

import java.util.List;

public class CityListFragment extends BaseFragment3 {

    private ItemAdapter cityAdapter;
    private RecyclerView cityList;

    public static CityListFragment newInstance() {
        return new CityListFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState
    ) {
        CityBinding binding = CityBinding.inflate(inflater, container, false);
        cityList = binding.openedCityList;
        Area user = UserManager.getInstance().getAuthInfo();
        // The current city label is set only when auth info exists; otherwise the layout's own
        // text stays.
        if (user != null) {
            binding.currentCity.setText(user.areaName);
        }
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        cityList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        cityAdapter = new ItemAdapter();
        cityAdapter.setListener(city -> selectCity(city));
        cityList.setAdapter(cityAdapter);

        loadCities();
    }

    /**
     * 由城市列表页面返回的结果,再加上缓存到本地
     *
     * @param city 获得的传递参数
     */
    void selectCity(Area city) {
        // Stored before finishing, so later getAuthInfo calls see the choice. The result carries
        // only the name, under the key from R.string.city.
        UserManager.getInstance().setAuthInfo(city);
        Intent data = new Intent();
        data.putExtra(getString(R.string.city), city.areaName);
        getActivity().setResult(Activity.RESULT_OK, data);
        getActivity().finish();
    }

    void showCities(List list) {
        // Replaces the grid's contents with the raw list from the server.
        cityAdapter.setItems(list);
    }

    /**
     * 通过网络拉取可供选择的城市列表
     */
    private void loadCities() {
        // The reply is cast to List and handed to showCities.
        ApiClient.getInstance().getOpenCities()
                .subscribe(createSubscriber(list -> showCities((List) list)));
    }

}
