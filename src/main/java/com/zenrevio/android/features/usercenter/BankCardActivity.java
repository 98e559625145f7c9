/*
 * Hosts the bank card screens in one container and keeps the toolbar title in step with
 * navigation. The intent's type extra picks the first screen: list (the default), add, or change;
 * any other value shows neither a title nor a fragment. titleStack records a title for each screen
 * opened; pushTitle adds to it and onBackPressed pops it, so the previous title comes back.
 */
package com.zenrevio.android.features.usercenter;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;

import app.databinding.ActBaseWhiteBinding;
import app.model2.BankCard;

import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseActivity;

import java.util.Stack;

public class BankCardActivity extends BaseActivity {
    public static final int TYPE_LIST = 1;
    public static final int TYPE_ADD = 2;
    public static final int TYPE_CHANGE = 3;
    /**
     * Title resource ids, newest on top; e.g. the list followed by showAddCard gives [list, add],
     * and Back pops add so the list title shows again.
     */
    private Stack<Integer> titleStack;

    private Toolbar toolbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleStack = new Stack<>();
        ActBaseWhiteBinding binding = DataBindingUtil.setContentView(this, R.layout.act_base_white);
        toolbar = binding.toolbar;

        switch (getIntent().getIntExtra(getString(R.string.type), TYPE_LIST)) {
            case TYPE_LIST:
                pushTitle(R.string.title_bank_card);
                replaceFragmentNoBackStack(R.id.container, BankCardListFragment.newInstance());
                break;
            case TYPE_ADD:
                pushTitle(R.string.title_bank_card_add);
                replaceFragmentNoBackStack(R.id.container, BankCardBindFragment.newInstance((BankCard) null));
                break;
            case TYPE_CHANGE:
                pushTitle(R.string.title_bank_card_change);
                replaceFragmentNoBackStack(R.id.container, PlaceholderFragment.create());
                break;
            default:
        }

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * The add screen goes on top of the current one, and its title is pushed to match.
     */
    public void showAddCard() {
        replaceFragment(R.id.container, BankCardBindFragment.newInstance((BankCard) null));
        pushTitle(R.string.title_bank_card_add);
    }

    private void pushTitle(int id) {
        titleStack.push(id);
        toolbar.setTitle(id);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // The popped entry belongs to the screen just left; when it was the only one, the title is
        // left unchanged.
        if (titleStack != null && !titleStack.empty()) {
            titleStack.pop();
            if (!titleStack.empty()) {
                int id = titleStack.peek();
                toolbar.setTitle(id);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (titleStack != null && !titleStack.empty()) {
            titleStack.clear();
            titleStack = null;
        }
    }
}
