/*
 * Shows forwarded gifts in three pager tabs for the ongoing, not-started and ended states, each
 * backed by a ForwardGiftsFragment built for one status string. onCreate first builds the tabs
 * with counts of zero and wires them to the ViewPager. It then asks the API for per-status counts
 * for the logged-in user's area. The result callback rewrites the tab titles by position, so the
 * tab order set in setupTabs must match the order in which counts are applied. The up arrow acts
 * as back.
 */
package com.zenrevio.android.features.main;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;

import app.adapters.FragmentListPagerAdapter;
import callback.ResultCallback;
import app.databinding.ActForwardGiftBinding;
import app.model3.CountStats;
import adapters.ApiClient;
import app.kdl.util.ResourceUtils;
import app.kdl.util.UserManager;

import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseToolbarActivity;

public class ForwardGiftActivity extends BaseToolbarActivity {
    /**
     * Kept as a field so the count callback, which arrives after onCreate returns, can still
     * relabel the tabs.
     */
    private TabLayout tabLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActForwardGiftBinding binding = DataBindingUtil.setContentView(this, R.layout.act_forward_gift);
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        tabLayout = binding.tabs;
        setupTabs(binding.viewPager);

        loadGiftCounts();
    }

    /**
     * Titles are formatted with 0 so every tab shows a count before the server replies. The same
     * array is handed to the pager adapter along with the fragments.
     */
    private void setupTabs(ViewPager viewPager) {
        String[] titles = new String[] {
                getString(R.string.forward_gift_ongoing, 0),
                getString(R.string.forward_gift_unstart, 0),
                getString(R.string.forward_gift_ended, 0)
        };
        TabLayout.Tab tab1 = tabLayout.newTab().setText(titles[0]);
        TabLayout.Tab tab2 = tabLayout.newTab().setText(titles[1]);
        TabLayout.Tab tab3 = tabLayout.newTab().setText(titles[2]);
        tabLayout.addTab(tab1);
        tabLayout.addTab(tab2);
        tabLayout.addTab(tab3);

        // The order here (online, nostart, end) must line up with the titles above and with the
        // index-based updates in loadGiftCounts, or counts land on the wrong tab.
        Fragment[] fragments = new Fragment[] {
                ForwardGiftsFragment.newInstance("online"),
                ForwardGiftsFragment.newInstance("nostart"),
                ForwardGiftsFragment.newInstance("end")
        };
        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        // With three pages, a limit of 2 keeps every page alive from any position. For example,
        // from page 0 page 2 is still within range, so switching tabs does not rebuild a list.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(viewPager);
    }

    private void loadGiftCounts() {
        // When there is no auth info no request is made, and the titles keep their zero counts.
        if (UserManager.getInstance().getAuthInfo() != null) {
            ApiClient.getInstance().getForwardingGiftCount(UserManager.getInstance().getAuthInfo().areaId)
                    .subscribe(createSubscriber(new ResultCallback<CountStats>() {
                        @Override
                        public void onResult(CountStats result) {
                            // Each tab is looked up by index and null-checked, so a result
                            // arriving when a tab is absent skips that tab instead of throwing.
                            TabLayout.Tab tab1 = tabLayout.getTabAt(0);
                            if (tab1 != null) {
                                tab1.setText(ResourceUtils.getFormattedString(R.string.forward_gift_ongoing, result.startCount));
                            }

                            TabLayout.Tab tab2 = tabLayout.getTabAt(1);
                            if (tab2 != null) {
                                tab2.setText(ResourceUtils.getFormattedString(R.string.forward_gift_unstart, result.noStartCount));
                            }

                            TabLayout.Tab tab3 = tabLayout.getTabAt(2);
                            if (tab3 != null) {
                                tab3.setText(ResourceUtils.getFormattedString(R.string.forward_gift_ended, result.endCount));
                            }
                        }
                    }));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home (up) item behaves like the back key and reports the event as handled; every
        // other item goes to the superclass.
        boolean result;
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
}
