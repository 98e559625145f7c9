/*
 * Lets the user pick a payment method for one order and starts that payment. onActivityCreated
 * fires two independent requests: getPaymentPlugins fills the method list, and getOrderPay shows
 * the amount and stores its serial number in paymentId. Selecting a row reaches pay through
 * OrderSummaryPayCallback. pay calls createPayment with paymentId and the plugin id, then opens
 * the result screen of the host OrderActivity.
 */
package com.zenrevio.android.features.cart;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.adapter.ProductListAdapter;
import adapters.ApiClient;
import app.databinding.OrderPaymentListBinding;
import app.model3.PayInfo;
import app.model2.PaymentPlugin;
import app.model2.WxPayParams;
import app.kdl.util.ResourceUtils;
import app.kdl.util.WxPayManager;

import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseFragment3;
import com.zenrevio.android.widget.ListDividerDecoration;

import callback.ResultCallback;

import java.util.List;

public class OrderSummaryFragment extends BaseFragment3 {

    private RecyclerView recyclerView;
    private ProductListAdapter adapter;
    private TextView totalText;
    private String orderNo;
    /**
     * Serial number from getOrderPay. pay() sends this value, not orderNo, so it stays null until
     * the summary has loaded.
     */
    private String paymentId;

    public OrderSummaryFragment() {
    }

    public static OrderSummaryFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString(ResourceUtils.getString(R.string.sn), id);
        OrderSummaryFragment fragment = new OrderSummaryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // orderNo is used only to fetch the summary; payment uses paymentId instead.
        orderNo = args.getString(getString(R.string.sn));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        OrderPaymentListBinding binding = OrderPaymentListBinding.inflate(inflater, container, false);

        recyclerView = binding.paymentList;
        totalText = binding.priceText;

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new ListDividerDecoration());
        adapter = new ProductListAdapter();
        adapter.setItemListener(OrderSummaryPayCallback.create(this));
        recyclerView.setAdapter(adapter);
        // The two requests may return in either order; pay depends only on the summary having
        // arrived.
        loadItems();
        loadSummary();
    }

    private void loadItems() {
        ApiClient.getInstance()
                .getPaymentPlugins()
                .subscribe(createSubscriber(new ResultCallback<List<PaymentPlugin>>() {
                    @Override
                    public void onResult(List<PaymentPlugin> data) {
                        adapter.setItems(data);
                    }
                }));
    }

    private void loadSummary() {
        ApiClient.getInstance()
                .getOrderPay(orderNo)
                .subscribe(createSubscriber(new ResultCallback<PayInfo>() {
                    @Override
                    public void onResult(PayInfo data) {
                        totalText.setText(ResourceUtils.getFormattedString(R.string.order_payment, data.payAmount));
                        paymentId = data.serialNumber;
                    }
                }));
    }

    final void pay(final String plugin) {
        // A selection made before getOrderPay answers is silently dropped, and the user has to
        // select again once the total shows.
        if (paymentId == null) {
            return;
        }
        ApiClient.getInstance()
                .createPayment(paymentId, plugin)
                .subscribe(createSubscriber(new ResultCallback<WxPayParams>() {
                    // Runs with the createPayment result. After the switch it opens the host's
                    // result screen with paymentId and false whatever the plugin was, so the host
                    // must be an OrderActivity.
                    @Override
                    public void onResult(WxPayParams data) {
                        // Only weixinPaymentPlugin passes the returned params to WxPayManager;
                        // pay99billPaymentPlugin and any other id do nothing in this switch.
                        switch (plugin) {
                            case "weixinPaymentPlugin":/*微信支付*/
                                WxPayManager.getInstance().pay(data);
                                break;
                            case "pay99billPaymentPlugin":/*快钱支付*/
                                break;
                        }
                        ((OrderActivity) getActivity()).showPaymentResult(paymentId, false);
                    }
                }));
    }
}
