/*
 * Hosts one business screen chosen by the int type extra, placing the chosen fragment in
 * R.id.container of a white toolbar layout. The settings type also passes the shop string extra on
 * to ShopInfoFragment.
 */
package com.zenrevio.android.features.usercenter;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;

import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseActivity;

import app.databinding.ActBaseWhiteBinding;

public class BusinessContainerActivity extends BaseActivity {
    public static final int TYPE_SETTING = 1;
    public static final int TYPE_PLACEHOLDER = 2; //占位
    public static final int TYPE_LIBRARY = 3;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActBaseWhiteBinding binding = DataBindingUtil.setContentView(this, R.layout.act_base_white);
        Toolbar toolbar = binding.toolbar;
        Intent intent = getIntent();
        // A missing extra falls back to TYPE_SETTING. An unknown value matches no case, so no
        // fragment is placed, but the toolbar is still set up.
        int type = intent.getIntExtra(getString(R.string.type), TYPE_SETTING);
        switch (type) {
            case TYPE_SETTING:    // 设置
                toolbar.setTitle(R.string.title_business_setting);
                replaceFragmentNoBackStack(R.id.container, ShopInfoFragment.newInstance(intent.getStringExtra(getString(R.string.shop))));
                break;
            // The placeholder screen sets no toolbar title.
            case TYPE_PLACEHOLDER:
                replaceFragmentNoBackStack(R.id.container, BusinessPlaceholderFragment.newInstance());
                break;
            case TYPE_LIBRARY:    // 图库
                toolbar.setTitle(R.string.title_business_library);
                replaceFragmentNoBackStack(R.id.container, GridListFragment.create());
                break;
        }
        // The title is set on the Toolbar before it becomes the support action bar, and the up
        // arrow is enabled only when an action bar exists.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }
}
