/*
 * Hosts order submission and payment in a single container. Started without an order number, it
 * shows CheckoutFragment built from the shop, SKU, cart, quantity and goods-type extras. Started
 * with an order number, it goes straight to the payment summary. showPayment and showPaymentResult
 * swap the container's fragment through replaceFragmentNoBackStack and retitle the toolbar to
 * match each step.
 */
package com.zenrevio.android.features.cart;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;

import app.databinding.ActBaseLightBinding;

import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseActivity;

// 下单Activity
public class OrderActivity extends BaseActivity {

    private Toolbar toolbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        toolbar = ((ActBaseLightBinding) DataBindingUtil.setContentView(this, R.layout.act_base_light)).toolbar;
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.title_order_submit);
        }

        Intent intent = getIntent();

        // Extra keys are string resources, so callers must build the intent with the same resource
        // strings.
        String orderSn = intent.getStringExtra(getString(R.string.sn));

        if (TextUtils.isEmpty(orderSn)) { // 如果没有订单号，表示下单
            // Each missing numeric extra defaults to -1 and is passed to CheckoutFragment
            // unchanged.
            long shopId = intent.getLongExtra(getString(R.string.shop_id), -1);
            long skuId = intent.getLongExtra(getString(R.string.sku_id), -1);
            // The cart id is read under the specialty_content_id key.
            long cartId = intent.getLongExtra(getString(R.string.specialty_content_id), -1);
            int count = intent.getIntExtra(getString(R.string.quantity), -1);
            int goodsType = intent.getIntExtra(getString(R.string.goods_type), -1);

            replaceFragmentNoBackStack(R.id.container, CheckoutFragment.newInstance(shopId, skuId, cartId, count, goodsType));
        } else { // 如果有订单号，表示订单支付, 创建订单支付界面
            showPayment(orderSn);
        }
    }

    /**
     * Sets the payment title first, then puts the summary for order sn in place of whatever
     * fragment the container holds.
     */
    public void showPayment(String sn) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.title_payment);
        }

        replaceFragmentNoBackStack(R.id.container, OrderSummaryFragment.newInstance(sn));
    }

    /**
     * Both outcomes use the same title; success is only passed on to the result fragment along
     * with sn.
     */
    public void showPaymentResult(String sn, boolean success) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.title_payment_result);
        }

        replaceFragmentNoBackStack(R.id.container, OrderPaymentResultFragment.newInstance(sn, success));
    }

}
