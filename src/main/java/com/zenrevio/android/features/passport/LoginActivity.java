/*
 * Builds a two-tab login screen: a toolbar with an up arrow, and a TabLayout tied to a ViewPager
 * whose adapter serves a PassportAccountFragment and a PhoneLoginFragment. Each fragment is handed
 * to a new presenter when it is created. Fragments the fragment manager restored from saved state
 * get fresh presenters too. The up arrow behaves like the back key.
 */
package com.zenrevio.android.features.passport;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;

import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseActivity;

import app.databinding.ActLoginBinding;
import presenters.LoginPresenterImpl;
import presenters.ModifyPasswordPresenterImpl;
import app.kdl.util.ResourceUtils;

public class LoginActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final ActLoginBinding binding = DataBindingUtil.setContentView(this, R.layout.act_login);

        // Installing the toolbar first is what lets getSupportActionBar return it; the null check
        // still covers the case where no action bar exists.
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Setup the tabs and the view pager.
        setupTabs(binding.tabs, binding.viewPager);
    }

    /**
     * The titles array and the fragments array share indexes: 0 pairs the user-login title with
     * the account fragment, and 1 pairs the telephone title with the phone fragment. Both the tabs
     * and the adapter read them by position, so the two arrays must stay in the same order.
     */
    private void setupTabs(TabLayout tabLayout, final ViewPager viewPager) {
        final String[] titles = new String[] {
                ResourceUtils.getString(R.string.passport_login_user),
                ResourceUtils.getString(R.string.passport_logon_telephone) };

        // Add the tabs first.
        tabLayout.addTab(tabLayout.newTab().setText(titles[0]));
        tabLayout.addTab(tabLayout.newTab().setText(titles[1]));

        // Create the fragments.
        final PassportAccountFragment accountFragment = PassportAccountFragment.newInstance();
        // The fragment is passed to the presenter's constructor, and the presenter object is not
        // kept by this class.
        new ModifyPasswordPresenterImpl(accountFragment);
        final PhoneLoginFragment phoneFragment = PhoneLoginFragment.newInstance();
        new LoginPresenterImpl(phoneFragment);
        // Fragments restored from saved state are shown instead of the ones made here; they get
        // their presenters now, before their views are made.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            // Matching by class gives each restored instance of either type its own presenter and
            // ignores every other fragment. A null entry in the list fails instanceof and is
            // skipped.
            if (restored instanceof PassportAccountFragment) {
                new ModifyPasswordPresenterImpl((PassportAccountFragment) restored);
            } else if (restored instanceof PhoneLoginFragment) {
                new LoginPresenterImpl((PhoneLoginFragment) restored);
            }
        }

        // Set up the view pager.
        final Fragment[] fragments = new Fragment[] { accountFragment, phoneFragment };
        // The adapter uses the activity's fragment manager, which is the same one whose restored
        // fragments the loop above just paired with presenters.
        viewPager.setAdapter(new TabsPagerAdapter(getSupportFragmentManager(), fragments, titles));

        // Associate the tabs with the view pager.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        // android.R.id.home is the up arrow enabled in onCreate; it runs the back behaviour and
        // returns true so the event counts as handled.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                result = true;
                break;

            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    /**
     * Serves fixed arrays by position. getCount comes from the fragments array, so titles must
     * hold at least as many entries as there are fragments.
     */
    private class TabsPagerAdapter extends FragmentStatePagerAdapter {
        private Fragment[] fragments;
        private String[] titles;
        public TabsPagerAdapter(FragmentManager fm, Fragment[] fragments, String[] titles) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            // The pager asks only for positions from 0 to getCount() - 1, which here means 0 or 1.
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
