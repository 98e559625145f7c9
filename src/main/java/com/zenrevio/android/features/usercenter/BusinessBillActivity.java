/*
 * Hosts the business bill list and bill detail screens, keeping toolbar titles on a stack that
 * follows Back. The type extra picks the first screen, the list by default; the detail screen
 * needs the sn extra, which goes to GoodsDataSource.newInstance. On every resume, each
 * GoodsDataSource fragment that reports isRefreshNeeded is refreshed.
 */
package com.zenrevio.android.features.usercenter;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;

import app.databinding.ActBaseLightBinding;

import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseActivity;

import java.util.List;
import java.util.Stack;

public class BusinessBillActivity extends BaseActivity {
    public static final int TYPE_BILL_LIST = 0;
    public static final int TYPE_BILL_DETAIL = 1;

    private Toolbar toolbar;
    private Stack<Integer> titleStack;

    @Override
    public void onResume() {
        super.onResume();
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof GoodsDataSource) {
                GoodsDataSource dataSource = (GoodsDataSource) fragment;
                if (dataSource.isRefreshNeeded()) {
                    dataSource.refresh();
                }
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleStack = new Stack<>();
        ActBaseLightBinding binding = DataBindingUtil.setContentView(this, R.layout.act_base_light);
        toolbar = binding.toolbar;

        switch (getIntent().getIntExtra(getString(R.string.type), TYPE_BILL_LIST)) {
            case TYPE_BILL_LIST:
                pushTitle(R.string.title_business_bills);
                replaceFragmentNoBackStack(R.id.container, new BusinessBillFragment());
                break;
            case TYPE_BILL_DETAIL:
                String sn = getIntent().getStringExtra(getString(R.string.sn));
                pushTitle(R.string.title_business_bill_detail);
                replaceFragmentNoBackStack(R.id.container, GoodsDataSource.newInstance(sn));
                break;
            default:
        }

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Opens a detail screen on top of the list and pushes its title, so Back restores the list
     * title.
     */
    public void showBillDetail(String sn) {
        pushTitle(R.string.title_business_bill_detail);
        replaceFragment(R.id.container, GoodsDataSource.newInstance(sn));
    }

    private void pushTitle(int id) {
        titleStack.push(id);
        toolbar.setTitle(id);
    }

    /**
     * Swaps the top title without changing the stack depth, for a screen that retitles itself; on
     * an empty stack, pop throws EmptyStackException.
     */
    public void replaceTitle(int id) {
        toolbar.setTitle(id);
        titleStack.pop();
        titleStack.push(id);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Pops the title of the screen just left and shows the one beneath it, if any.
        if (titleStack != null && !titleStack.empty()) {
            titleStack.pop();
            if (!titleStack.empty()) {
                int id = titleStack.peek();
                toolbar.setTitle(id);
            }
        }
    }
}
