/*
 * Hosts the purchase and payment screens for business push and city news, with a title stack that
 * follows Back. The int extra stored under the title resource key picks the first screen:
 * TYPE_PUSH, the default, opens BuyCashFragment titled by the type string, and TYPE_PAYMENT opens
 * BusinessPushCashFragment for the id extra. showPayment and showPaymentResult push a title and
 * replace the container's fragment. The type string and the isFromBillList flag are exposed
 * through getType and isFromBillList.
 */
package com.zenrevio.android.features.usercenter;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import app.databinding.ActBaseLightBinding;

import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseActivity;

import java.util.Stack;

public class BusinessPushCashActivity extends BaseActivity {
    public static final int TYPE_PUSH = 0;
    public static final int TYPE_PAYMENT = 1;

    private Toolbar toolbar;
    private Stack<Integer> titleStack;

    private String type;
    private boolean fromBillList = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        type = intent.getStringExtra(getString(R.string.type));
        int typeCode = intent.getIntExtra(getString(R.string.title), TYPE_PUSH);
        fromBillList = intent.getBooleanExtra("isFromBillList", false);
        titleStack = new Stack<>();
        ActBaseLightBinding binding = DataBindingUtil.setContentView(this, R.layout.act_base_light);
        toolbar = binding.toolbar;

        switch (typeCode) {
            case TYPE_PUSH:
                // Any type other than "businessPush", null included, gets the city news title;
                // putting the literal first keeps a null type from throwing.
                if ("businessPush".equals(type)) {
                    pushTitle(R.string.title_business_push);
                } else {
                    pushTitle(R.string.title_activity_city_news);
                }
                replaceFragmentNoBackStack(R.id.container, new BuyCashFragment());
                break;
            case TYPE_PAYMENT:
                // -1 when the id extra is absent.
                int id = intent.getIntExtra(getString(R.string.id), -1);
                pushTitle(R.string.title_payment);
                replaceFragmentNoBackStack(R.id.container, BusinessPushCashFragment.newInstance(id));
                break;
            default:
        }

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    public void showPayment(int id) {
        pushTitle(R.string.title_payment);
        replaceFragmentNoBackStack(R.id.container, BusinessPushCashFragment.newInstance(id));
    }

    public void showPaymentResult(String sn) {
        pushTitle(R.string.title_payment_result);
        replaceFragmentNoBackStack(R.id.container, PayResultFragment.newInstance(sn));
    }

    public String getType() {
        return type;
    }

    public boolean isFromBillList() {
        return fromBillList;
    }

    private void pushTitle(int id) {
        titleStack.push(id);
        toolbar.setTitle(id);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns false for every item, so up navigation is not handled here.
        return false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Pops the title of the screen just left and shows the one beneath it, if any remains.
        if (titleStack != null && !titleStack.empty()) {
            titleStack.pop();
            if (!titleStack.empty()) {
                int id = titleStack.peek();
                toolbar.setTitle(id);
            }
        }
    }
}
