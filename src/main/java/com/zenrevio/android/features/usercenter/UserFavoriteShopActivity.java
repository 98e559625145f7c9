/*
 * Shows favorite shops in two swipeable tabs, shopkeepers and businesses, each backed by a
 * FavoriteShopFragment of the matching type. The fragments and their titles live in two parallel
 * arrays handed to a FragmentStatePagerAdapter, and the TabLayout is tied to the ViewPager.
 * Leaving with back posts a RefreshEvent.
 */
package com.zenrevio.android.features.usercenter;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import app.databinding.ActFavoriteShopBinding;
import app.kdl.util.ResourceUtils;
import app.model.RefreshEvent;
import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseActivity;
import com.zenrevio.android.widget.EventBusHelper;

public class UserFavoriteShopActivity extends BaseActivity {

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActFavoriteShopBinding binding = DataBindingUtil.setContentView(this, R.layout.act_favorite_shop);
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setupTabs(binding.tabLayout, binding.viewPager);
    }

    private void setupTabs(TabLayout tabLayout, ViewPager viewPager) {
        String[] titles = new String[]{
                ResourceUtils.getString(R.string.user_favorite_shopkeeper),
                ResourceUtils.getString(R.string.user_favorite_shop_business)
        };
        tabLayout.addTab(tabLayout.newTab().setText(titles[0]));
        tabLayout.addTab(tabLayout.newTab().setText(titles[1]));
        // Order must match titles: index 0 is the shopkeeper list and index 1 the business list.
        Fragment[] fragments = new Fragment[] {
                FavoriteShopFragment.newInstance(FavoriteShopFragment.TYPE_SHOPKEEPER),
                FavoriteShopFragment.newInstance(FavoriteShopFragment.TYPE_BUSINESS)
        };
        FavoritePagerAdapter adapter = new FavoritePagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        // setupWithViewPager rebuilds the tabs from the adapter's page titles, so the labels shown
        // come from getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override public void onBackPressed() {
        super.onBackPressed();
        // Posted after super.onBackPressed, so it goes out even when back finishes this screen.
        EventBusHelper.post(new RefreshEvent());
    }

    /**
     * Serves fragments from fixed arrays built once in setupTabs; getItem returns the same
     * instance for a position each time, and the page count is the array length, two here.
     */
    private class FavoritePagerAdapter extends FragmentStatePagerAdapter {

        private Fragment[] fragments;
        private String[] titles;

        public FavoritePagerAdapter(FragmentManager fm, Fragment[] fragments, String[] titles) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments[position];
        }

        @Override
        public int getCount() {
            return fragments.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
