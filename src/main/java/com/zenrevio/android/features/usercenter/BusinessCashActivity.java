/*
 * Shows the business cash screen: a fixed title, up navigation, and WithdrawFragment in the
 * container.
 */
package com.zenrevio.android.features.usercenter;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;

import app.databinding.ActBaseBinding;

import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseActivity;

public class BusinessCashActivity extends BaseActivity {

    private Toolbar toolbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActBaseBinding binding = DataBindingUtil.setContentView(this, R.layout.act_base);
        toolbar = binding.toolbar;
        toolbar.setTitle(R.string.title_business_cash);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Unlike the other activities here, this layout's container id is contentFrame.
        replaceFragmentNoBackStack(R.id.contentFrame, WithdrawFragment.newInstance());
    }

}
