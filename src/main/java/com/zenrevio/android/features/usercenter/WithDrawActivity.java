/*
 * Withdrawal screens: the type extra picks the amount form (the default) or the transaction
 * history, and showWithdrawDetail opens a detail page for a given id. Titles are kept on a stack
 * that each screen pushes and back pops, so the toolbar returns to the previous title.
 */
package com.zenrevio.android.features.usercenter;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;

import app.databinding.ActBaseLightBinding;
import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseActivity;

import java.util.Stack;

public class WithDrawActivity extends BaseActivity {

    public static final int TYPE_WITHDRAW_FORM = 0;
    public static final int TYPE_WITHDRAW_HISTORY = 1;
    public static final int TYPE_UNUSED = 2;

    private Toolbar toolbar;
    private Stack<Integer> titleStack;

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        titleStack = new Stack<>();
        int catagory = getIntent().getIntExtra(getString(R.string.type), TYPE_WITHDRAW_FORM);
        ActBaseLightBinding binding = DataBindingUtil.setContentView(this, R.layout.act_base_light);
        toolbar = binding.toolbar;
        // A value other than TYPE_WITHDRAW_FORM or TYPE_WITHDRAW_HISTORY adds no fragment and sets
        // no title.
        switch (catagory) {
            case TYPE_WITHDRAW_FORM:
                replaceFragmentNoBackStack(R.id.container, new WithdrawAmountFragment());
                pushTitle(R.string.title_business_withdraw);
                break;
            case TYPE_WITHDRAW_HISTORY:
                replaceFragmentNoBackStack(R.id.container,
                        TransactionListFragment.newInstance("business"));
                pushTitle(R.string.title_withdraw_history);
                break;
        }
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * From the history screen this leaves [history, detail] on the stack; back pops detail and
     * shows the history title again.
     */
    public void showWithdrawDetail(int withdrawId) {
        replaceFragment(R.id.container, WithdrawDetailFragment.newInstance(withdrawId));
        pushTitle(R.string.title_withdraw_detail);
    }

    private void pushTitle(int title) {
        titleStack.push(title);
        toolbar.setTitle(title);
    }

    /**
     * When only the root title remains, back pops it and leaves the toolbar text unchanged.
     */
    @Override public void onBackPressed() {
        super.onBackPressed();
        if (null == titleStack || titleStack.empty())
            return;
        titleStack.pop();
        if (!titleStack.empty()) {
            int title = titleStack.peek();
            toolbar.setTitle(title);
        }
    }

    /**
     * Nulls the stack only when it still holds titles; onBackPressed checks for null before using
     * it.
     */
    @Override protected void onDestroy() {
        super.onDestroy();
        if (null != titleStack && !titleStack.empty()) {
            titleStack.clear();
            titleStack = null;
        }
    }
}
