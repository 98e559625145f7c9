/*
 * Hosts the city list screen. It inflates the shared light toolbar layout and shows the up arrow
 * when an action bar exists. It then places a new CityListFragment in the container without adding
 * a back-stack entry, so back leaves the activity directly.
 */
package com.zenrevio.android.features.main;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import app.databinding.ActBaseLightBinding;

import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseActivity;

public class CityActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActBaseLightBinding binding = DataBindingUtil.setContentView(this, R.layout.act_base_light);
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        replaceFragmentNoBackStack(R.id.container, CityListFragment.newInstance());
    }
}
