/*
 * Hosts the business settings screen: a toolbar with up navigation, a BusinessInfoView header and
 * BusinessFragment in the container.
 */
package com.zenrevio.android.features.usercenter;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;

import app.databinding.BusinessConfigBinding;

import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseActivity;
import com.zenrevio.android.widget.BusinessInfoView;

/**
 * The toolbar title is blank. BusinessInfoView shows the avatar and shop name passed in through
 * setBusinessInfo.
 */
public class BusinessActivity extends BaseActivity {
    private BusinessInfoView infoView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BusinessConfigBinding binding = DataBindingUtil.setContentView(this, R.layout.act_business_config);
        final Toolbar toolbar = binding.toolbar;
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        infoView = binding.businessInfo;
        replaceFragmentNoBackStack(R.id.container, BusinessFragment.create());
    }

    /**
     * Works only after onCreate has assigned infoView; calling it earlier throws
     * NullPointerException.
     */
    public void setBusinessInfo(String avatar, String shopName) {
        infoView.setShopName(shopName);
        infoView.setAvatar(avatar);
    }
}
