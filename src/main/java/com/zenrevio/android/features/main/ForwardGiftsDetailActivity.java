/*
 * Opens the detail of one forwarded gift. It reads the title, id, shop id, type and shareable flag
 * from intent extras keyed by string resources and shows the title on the toolbar. It then hosts a
 * ForwardGiftFragment built from those values. updateTitle changes the toolbar text after
 * creation.
 */
package com.zenrevio.android.features.main;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;

import app.databinding.ActBaseBinding;

import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseActivity;

public class ForwardGiftsDetailActivity extends BaseActivity {
    private Toolbar toolbar;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String title = intent.getStringExtra(getString(R.string.title));
        // A missing id or shop id arrives as -1, and shareable defaults to true when the extra is
        // absent.
        long id = intent.getLongExtra(getString(R.string.id), -1);
        long shopId = intent.getLongExtra(getString(R.string.shop_id), -1);
        String type = intent.getStringExtra(getString(R.string.type));
        boolean shareable = intent.getBooleanExtra(getString(R.string.shareable), true);
        ActBaseBinding binding = DataBindingUtil.setContentView(this, R.layout.act_base);
        toolbar = binding.toolbar;
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        replaceFragmentNoBackStack(R.id.contentFrame,
                ForwardGiftFragment.newInstance(type, shopId, id, shareable));
    }

    /**
     * Reassigns the toolbar as the support action bar after changing its title. The toolbar field
     * is set only in onCreate, so this must not run before it.
     */
    public void updateTitle(String title) {
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
    }
}
