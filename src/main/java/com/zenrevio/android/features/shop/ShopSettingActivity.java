/*
 * Hosts one of two screens in a single container, chosen by the int "type" extra. The shop-setting
 * screen, which is the default when the extra is missing, gets the shop and shop-type string
 * extras. The certification screen gets a fresh license upload fragment. For each case the toolbar
 * title is set before the toolbar becomes the action bar.
 */
package com.zenrevio.android.features.shop;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;

import app.databinding.ActBaseLightBinding;
import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseToolbarActivity;
import com.zenrevio.android.features.usercenter.LicenseUploadFragment;

public class ShopSettingActivity extends BaseToolbarActivity {

    public static final int TYPE_SHOP_SETTING = 1;
    public static final int TYPE_CERTIFICATION = 2;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActBaseLightBinding binding = DataBindingUtil.setContentView(this, R.layout.act_base_light);
        Toolbar toolbar = binding.toolbar;
        Intent intent = getIntent();
        // Any other type value adds no fragment and sets no title, leaving the container empty.
        switch (intent.getIntExtra(getString(R.string.type), TYPE_SHOP_SETTING)) {
            case TYPE_SHOP_SETTING:
                String shopType = intent.getStringExtra(getString(R.string.shop_type));
                // Without a back stack entry, pressing back finishes the activity instead of
                // removing the fragment.
                replaceFragmentNoBackStack(R.id.container, ShopSettingFragment.newInstance(intent.getStringExtra(getString(R.string.shop)), shopType));
                toolbar.setTitle(R.string.title_shop_setting);
                break;
            case TYPE_CERTIFICATION:
                replaceFragmentNoBackStack(R.id.container, new LicenseUploadFragment());
                toolbar.setTitle(R.string.title_shop_certification);
                break;
            default:
                break;
        }
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }
}
