/*
 * Shows whether the payment for the order number in its arguments finished, by fetching
 * getBillInfo and rendering the PaymentStatus it returns. onActivityCreated starts the fetch only
 * when the paid argument is true; otherwise the fragment waits for a FlagState event on the event
 * bus. It joins that bus in onCreate and leaves it in onDestroy. The button leads to
 * OrderUserActivity.
 */
package com.zenrevio.android.features.cart;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import adapters.ApiClient;
import app.databinding.OrderPaymentResultBinding;
import app.model.FlagState;
import app.model2.PaymentStatus;
import app.kdl.util.ResourceUtils;

import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseFragment3;
import com.zenrevio.android.widget.EventBusHelper;

import org.greenrobot.eventbus.Subscribe;

public class OrderPaymentResultFragment extends BaseFragment3 {

    private TextView titleText;
    private TextView detailText;
    private boolean paid;
    private String orderNo;

    public OrderPaymentResultFragment() {
    }

    public static OrderPaymentResultFragment newInstance(String info, boolean paid) {
        Bundle args = new Bundle();
        args.putString(ResourceUtils.getString(R.string.sn), info);
        args.putBoolean(ResourceUtils.getString(R.string.type), paid);
        OrderPaymentResultFragment fragment = new OrderPaymentResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusHelper.register(this);
        Bundle args = getArguments();
        // orderNo stays null when the sn key is absent.
        orderNo = args.getString(ResourceUtils.getString(R.string.sn), null);
        paid = args.getBoolean(getString(R.string.type));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This matches the register in onCreate, so the bus stops delivering events to a destroyed
        // fragment.
        EventBusHelper.unregister(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        OrderPaymentResultBinding binding = OrderPaymentResultBinding.inflate(inflater, container, false);

        binding.setPayButtonListener(PaymentResultClickListener.create(this));
        titleText = binding.payStatusText;
        detailText = binding.payInfoText;

        return binding.getRoot();
    }

    void goToOrders(View v) {
        startActivity(new Intent(getActivity(), OrderUserActivity.class));
        // Finishing the host removes this result screen, so going back from the orders list does
        // not return here.
        getActivity().finish();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (paid) loadResult();
    }

    @Subscribe
    public void onEvent(FlagState flagState) {
        loadResult();
    }

    private void loadResult() {
        ApiClient.getInstance()
                .getBillInfo(orderNo)
                .subscribe(createSubscriber(PaymentResultCallback.create(this)));
    }

    void showResult(PaymentStatus status) {
        // The literal is on the left, so a null status takes the error branch instead of throwing.
        if ("complete".equals(status.status)) {
            titleText.setText(R.string.order_payment_result_complete);
            titleText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.find_scan_selected, 0, 0, 0);
            detailText.setVisibility(View.VISIBLE);
            // Two formatted lines joined by a newline: the total first, then the amount paid.
            detailText.setText(getString(R.string.order_payment_total, status.totalAmount) + "\n" +
                    getString(R.string.order_payment_pay, status.payAmount));
        } else {
            titleText.setText(R.string.order_payment_result_error);
            titleText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.find_scan_close, 0, 0, 0);
            // Any status other than complete hides the amounts, leaving only the error title and
            // icon.
            detailText.setVisibility(View.GONE);
        }
    }
}
