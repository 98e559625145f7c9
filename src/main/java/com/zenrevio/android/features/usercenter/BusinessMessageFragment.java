/*
 * Hosts a two-page ViewPager (index 0 is MessageListFragment2, index 1 is MessageListFragment) and
 * keeps a RadioGroup and two indicator images in step with it. Checking a radio button calls
 * onTabChecked, which moves the pager. Swiping fires onPageSelected, which checks the matching
 * button and switches the indicators. The pages come from the inner MessagePagerAdapter, which
 * serves fixed arrays through the child fragment manager.
 */
package com.zenrevio.android.features.usercenter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;

import app.databinding.BusinessMessageListBinding;
import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseFragment3;

/**
 * 商家消息
 */
public class BusinessMessageFragment extends BaseFragment3 {

    /**
     * Set in onCreateView from the binding; onTabChecked and the page listener use it, so neither
     * may run before the view is created.
     */
    private ViewPager viewPager;
    /**
     * The two indicators are kept opposite: exactly one is VISIBLE and the other INVISIBLE, which
     * keeps its layout space so the tab row does not shift.
     */
    private ImageView salesIndicator;
    private ImageView activityIndicator;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        BusinessMessageListBinding binding = BusinessMessageListBinding.inflate(inflater, container, false);
        viewPager = binding.viewPager;
        salesIndicator = binding.salesTab;
        activityIndicator = binding.activityTab;

        // Button clicks drive the pager through onTabChecked; the page listener below handles the
        // opposite direction, from swipes to buttons.
        binding.messageGroup.setOnCheckedChangeListener(this::onTabChecked);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        viewPager.setCurrentItem(0);
                        // Checking the button can call onTabChecked, which repeats the same page
                        // and indicator settings, so both listeners end in the same state.
                        binding.messageGroup.check(R.id.business_message_sales);
                        salesIndicator.setVisibility(View.VISIBLE);
                        activityIndicator.setVisibility(View.INVISIBLE);
                        break;
                    case 1:
                        viewPager.setCurrentItem(1);
                        binding.messageGroup.check(R.id.business_message_activity);
                        salesIndicator.setVisibility(View.INVISIBLE);
                        activityIndicator.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Both arrays must share one order, with sales at index 0 and activity at 1, matching the
        // switch cases and radio ids; getPageTitle indexes titles by the pager position, so a
        // shorter titles array would throw.
        String[] titles = {getString(R.string.business_message_sales), getString(R.string.business_message_activity)};
        Fragment[] fragments = {new MessageListFragment2(), new MessageListFragment()};
        // The child fragment manager is used because the pages are nested inside this fragment
        // rather than the activity.
        MessagePagerAdapter adapter = new MessagePagerAdapter(getChildFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        return binding.getRoot();
    }

    /**
     * Returns the instances built in onCreateView instead of creating fragments per position, so
     * each request for a position hands back the same object.
     */
    private class MessagePagerAdapter extends FragmentStatePagerAdapter {

        private Fragment[] fragments;
        private String[] titles;

        public MessagePagerAdapter(FragmentManager fm, Fragment[] fragments, String[] titles) {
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
            // The page count comes from the fragments array alone, so titles must be at least this
            // long.
            return fragments.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    /**
     * Ids other than the two tab buttons are ignored, including -1 when the group has no checked
     * button.
     */
    void onTabChecked(RadioGroup radioGroup, int i) {
        switch (i) {
            case R.id.business_message_sales:
                viewPager.setCurrentItem(0);
                salesIndicator.setVisibility(View.VISIBLE);
                activityIndicator.setVisibility(View.INVISIBLE);
                break;
            case R.id.business_message_activity:
                viewPager.setCurrentItem(1);
                salesIndicator.setVisibility(View.INVISIBLE);
                activityIndicator.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Adds nothing beyond the base class; all setup happens in onCreateView.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
}
